package app.core;

/** Kotlin's String.toIntOrNull: null for text that is not a decimal int. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
