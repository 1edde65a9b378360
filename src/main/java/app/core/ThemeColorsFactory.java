package app.core;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Builds theme palettes from ARGB values. A colour a preset leaves out (its bit set in the mask,
 * bit n for the n-th colour) is taken from the default theme of the same brightness.
 */
public final class ThemeColorsFactory {
    private ThemeColorsFactory() {}

    private static final long[] LIGHT = {
            0xFFF2F4F7L, 0xFFFFFFFFL, 0xFFE7EBF0L, 0xFF141A22L, 0xFF5F6B7AL, 0xFF1E88E5L, 0xFF1565C0L, 0xFFDCE1E8L,
            0xFF141A22L, 0xFFF2F4F7L, 0xFFE3E8EFL, 0xFF141A22L, 0xFF27AE60L, 0xFFD9463BL, 0xFFFFAA00L, 0xFFFFFFFFL};
    private static final long[] DARK = {
            0xFF0F1216L, 0xFF181C21L, 0xFF222830L, 0xFFE8ECF1L, 0xFF97A1AEL, 0xFF42A5F5L, 0xFF1E88E5L, 0xFF2A3038L,
            0xFF0A0D10L, 0xFFE8ECF1L, 0xFF0A0D10L, 0xFFE8ECF1L, 0xFF2ECC71L, 0xFFE86A4BL, 0xFFFFB020L, 0xFFFFFFFFL};

    /** The default theme. */
    public static ColorPalette create(boolean dark) {
        return createPalette(dark, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x1FFFE);
    }

    public static ColorPalette createPalette(boolean dark, long background, long surface, long fieldBackground,
            long textPrimary, long textSecondary, long accent, long accentPressed, long outline, long headerBackground,
            long headerText, long panelBackground, long panelContent, long success, long error, long warning,
            long onAccent, int mask) {
        long[] c = {background, surface, fieldBackground, textPrimary, textSecondary, accent, accentPressed, outline,
                headerBackground, headerText, panelBackground, panelContent, success, error, warning, onAccent};
        long[] defaults = dark ? DARK : LIGHT;
        for (int i = 0; i < c.length; i++) {
            c[i] = ColorKt.Color((mask & (1 << (i + 1))) != 0 ? defaults[i] : c[i]);
        }
        return new ColorPalette(dark, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12],
                c[13], c[14], c[15]);
    }
}
