// Stand-in for androidx.core.graphics.TypefaceCompatBaseImpl (package-private there): builds a typeface from a font family resource.
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import androidx.core.content.res.FontResourcesParserCompat;

public abstract class TypefaceProvider {
    public abstract Typeface createFromFontInfo(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry,
            Resources resources, int style);

    /** TextStyle.resolveDefaults(style, direction), outlined here by R8: the style's own values serve, unset ones fall back at measuring. */
    public static TextStyleSpec resolveDefaults(TextStyleSpec style, LayoutDir direction) {
        return style;
    }
}
