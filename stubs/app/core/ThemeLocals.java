// Stand-in for androidx.compose.material3.ColorSchemeKt.LocalColorScheme under the name the callers use.
package app.core;

public final class ThemeLocals {
    private ThemeLocals() {}

    public static final LocalKey colorTheme = new LocalKey(null, (kotlin.jvm.functions.Function0<ColorTheme>) ColorTheme::light);
}
