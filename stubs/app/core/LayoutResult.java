// Stand-in for androidx.compose.ui.text.TextLayoutResult.
package app.core;

public final class LayoutResult {
    public final TextLayoutInput layoutInput;
    public final ParagraphLayout paragraph;
    /** The laid-out size, packed as IntSize (width high, height low). */
    public final long size;

    public LayoutResult(TextLayoutInput layoutInput, ParagraphLayout paragraph, long size) {
        this.layoutInput = layoutInput;
        this.paragraph = paragraph;
        this.size = size;
    }
}
