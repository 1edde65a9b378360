// Stand-in for androidx.compose.ui.text.MultiParagraph: the text laid out in the constraints' width, one line per width's worth.
package app.core;

import android.graphics.Paint;

public final class ParagraphLayout {
    public final MultiParagraphIntrinsics intrinsics;
    public final float width;
    public final float height;

    /**
     * Unlike MultiParagraph, this counts ceil(full / width) lines instead of breaking at words,
     * and ignores ellipsis.
     */
    public ParagraphLayout(MultiParagraphIntrinsics intrinsics, long constraints, int maxLines, boolean ellipsis) {
        this.intrinsics = intrinsics;
        float full = intrinsics.maxIntrinsicWidth();
        int maxWidth = ConstraintsFactory.maxWidth(constraints);
        this.width = Math.min(full, maxWidth);
        Paint.FontMetrics metrics = intrinsics.paint.getFontMetrics();
        int lines = width > 0 ? (int) Math.ceil(full / width) : 1;
        this.height = Math.min(Math.max(lines, 1), maxLines) * (metrics.descent - metrics.ascent);
    }
}
