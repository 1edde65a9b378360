/*
 * Holds a color state list, a configuration and a theme's hash code together in one value.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ColorStateCacheKey {
    public final ColorStateList colorStateList;
    public final Configuration configuration;
    public final int themeHash;

    public ColorStateCacheKey(ColorStateList colorStateList, Configuration configuration,
                              Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // A null theme is stored as hash 0, the same as a theme whose hashCode happens to be 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
