// Stand-in for androidx.compose.ui.text.AnnotatedString: a text with its span styles.
package app.core;

import java.util.Collections;
import java.util.List;

public final class AnnotatedText {
    public final String text;
    public final List spanStyles;

    /** AnnotatedString(text, spanStyles, paragraphStyles); bit 2 of defaults leaves the spans empty. */
    public AnnotatedText(String text, List spanStyles, int defaults) {
        this.text = text;
        this.spanStyles = (defaults & 2) != 0 || spanStyles == null ? Collections.emptyList() : spanStyles;
    }

    @Override
    public String toString() {
        return text;
    }
}
