/*
 * Forwards an int flag value to a StaticLayout.Builder through StaticLayoutCompat.apply.
 */
package app.core;

import android.text.StaticLayout;

public abstract class StaticLayoutBuilderHelper {
    public static final void setLayoutFlags(StaticLayout.Builder builder, int i) {
        StaticLayoutCompat.apply(builder, i);
    }
}
