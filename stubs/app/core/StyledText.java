// Stand-in for androidx.compose.ui.text.AnnotatedString.
package app.core;

import java.util.List;

public final class StyledText {
    public final String text;
    /** Ranges of span styles over the text (AnnotatedString.Range). */
    public final List<AnnotatedRange<SpanStyle>> spanStyles;

    /** AnnotatedString(text, spanStyles, paragraphStyles) with the masked arguments at their defaults (no styles). */
    public StyledText(String text, List spanStyles, int defaults) {
        this.text = text;
        this.spanStyles = spanStyles != null && (defaults & 2) == 0 ? spanStyles : kotlin.collections.CollectionsKt.emptyList();
    }
}
