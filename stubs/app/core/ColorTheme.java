// Stand-in for androidx.compose.material3.ColorScheme: the roles the slider colours read, with the baseline light scheme as the value when no theme provides one.
package app.core;

import static androidx.compose.ui.graphics.ColorKt.Color;

public final class ColorTheme {
    public final long primary;
    public final long onPrimary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long surface;
    public final long onSurface;

    public ColorTheme(long primary, long onPrimary, long secondaryContainer, long onSecondaryContainer, long surface, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.surface = surface;
        this.onSurface = onSurface;
    }

    /** lightColorScheme(). */
    public static ColorTheme light() {
        return new ColorTheme(Color(0xFF6750A4L), Color(0xFFFFFFFFL), Color(0xFFE8DEF8L), Color(0xFF1D192BL), Color(0xFFFEF7FFL), Color(0xFF1D1B20L));
    }
}
