package app.core;

/** Kotlin's String.toIntOrNull under the name the hotspot screen uses. */
public final class TextParsing {
    private TextParsing() {
    }

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
