/*
 * Blank check for char sequences that delegates to Kotlin's isBlank.
 */
package app.core;

/** Kotlin's isBlank. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
