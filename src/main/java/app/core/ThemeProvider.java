package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The palette of the screen being composed. themedScaffold provides it; every composable reads it
 * here. The screens ask for it under several names (Theme, ThemeAccess, AppTheme, Palettes...,
 * which extend this class); all of them return the same palette.
 */
public class ThemeProvider {
    ThemeProvider() {}

    public static final LocalKey LocalPalette = new LocalKey(null, (Function0<ColorPalette>) () -> ThemeColorsFactory.create(false));

    public static ColorPalette colors(Object composer) {
        return (ColorPalette) ((Composer) composer).consume(LocalPalette);
    }

    public static ColorPalette currentPalette(Object composer) {
        return colors(composer);
    }

    public static ColorPalette colorPalette(Object composer) {
        return colors(composer);
    }

    public static ColorPalette rememberPalette(Object composer) {
        return colors(composer);
    }

    public static ColorPalette current(Object composer) {
        return colors(composer);
    }

    public static ColorPalette palette(Object composer) {
        return colors(composer);
    }
}
