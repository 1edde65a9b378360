// Stand-in for androidx.compose.ui.text.AnnotatedString as plain text (no spans carried).
package app.core;

public final class ClipData {
    public final String text;

    /** AnnotatedString(text, spanStyles, paragraphStyles) with Kotlin defaults (the styles are not kept). */
    public ClipData(String text, Object spanStyles, int mask) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
