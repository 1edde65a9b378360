package app.core;

import kotlin.jvm.functions.Function2;

/** The app's components (ComposeComponents) under the names the main screen and the air screen use. */
public final class Widgets extends ComposeComponents {
    public static void AppLogo(Modifier modifier, Composer composer, int changed) {
        appLogo(modifier, composer, changed);
    }

    public static void Label(String text, TypeStyle style, long color, Modifier modifier, int maxLines, TextAlignment textAlign,
            Composer composer, int changed, int changed1) {
        text(text, style, color, modifier, maxLines, textAlign, composer, changed, changed1);
    }

    public static void Panel(Modifier modifier, EdgePadding contentPadding, Function2 content, Composer composer, int changed, int changed1) {
        card(modifier, contentPadding, content, composer, changed, changed1);
    }

    public static void PrimaryButton(String text, ValueProvider onClick, Modifier modifier, boolean enabled, long color, Composer composer,
            int changed, int changed1) {
        switchRow(text, onClick, modifier, enabled, color, composer, changed, changed1);
    }

    /** The bottom bar's height as screens read it, to leave room for the bar. */
    public static LocalKey bottomPaddingLocal() {
        return defaultPalette;
    }
}
