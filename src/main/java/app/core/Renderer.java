/*
 * Forwards each call to a ComposeComponents function with its arguments in the same order. Where
 * the click arrives as a plain Function0, it is first wrapped with provider into the click type
 * those functions take.
 */
package app.core;

/** The app's components (ComposeComponents) under the names the settings, update and journal panels use. */
public final class Renderer extends ComposeComponents {
    /**
     * color and enabled pass straight through, so filledButton adds no styling of its own.
     */
    public static void filledButton(String text, ValueProvider onClick, Modifier modifier, boolean enabled, long color, Composer composer,
            int changed, int changed1) {
        // onClick is already a ValueProvider here, so this resolves to the inherited
        // ComposeComponents switchRow rather than this class's Function0 overload, and no wrapping
        // happens.
        switchRow(text, onClick, modifier, enabled, color, composer, changed, changed1);
    }

    public static void secondaryButton(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Composer composer,
            int changed, int changed1) {
        // provider turns the Function0 into the click type that button expects.
        button(text, provider(onClick), modifier, enabled, composer, changed, changed1);
    }

    /** switchRow with a plain no-argument function as its click. */
    public static void switchRow(String text, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, long color, Composer composer,
            int changed, int changed1) {
        ComposeComponents.switchRow(text, provider(onClick), modifier, enabled, color, composer, changed, changed1);
    }

    /**
     * Every argument, disabled and kind included, is handed to checkableItem unchanged and in the
     * same order.
     */
    public static void radioOption(String text, boolean checked, ValueProvider onClick, boolean disabled, Modifier modifier,
            float horizontalPadding, ActionKind kind, String label, Composer composer, int changed, int changed1) {
        checkableItem(text, checked, onClick, disabled, modifier, horizontalPadding, kind, label, composer, changed, changed1);
    }

    public static void sectionHeader(String text, Composer composer, int changed) {
        labelText(text, composer, changed);
    }
}
