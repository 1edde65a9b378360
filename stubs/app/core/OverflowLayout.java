// Stand-in for androidx.compose.foundation.layout.FlowLayoutOverflowState: the overflow kind and its measured expand/collapse indicators.
package app.core;

public final class OverflowLayout {
    public final OverflowKind kind;
    /** The collapse indicator shows only from this many lines on ... */
    public final int lineLimit;
    /** ... and only once the content is at least this tall across. */
    public final int crossLimit;
    /** The "see more" indicator, its packed size (width high, height low) and its placeable. */
    public Measurable expandIndicator;
    public PackedOffset expandSize;
    public Placeable expandPlaceable;
    /** The collapse indicator, its packed size and its placeable. */
    public Measurable collapseIndicator;
    public PackedOffset collapseSize;
    public Placeable collapsePlaceable;

    public OverflowLayout(OverflowKind kind, int lineLimit, int crossLimit) {
        this.kind = kind;
        this.lineLimit = lineLimit;
        this.crossLimit = crossLimit;
    }

    /**
     * The size of the indicator shown after line lineIndex: "see more" while items remain, else the
     * collapse indicator once enough lines and cross size are used; null when none shows.
     */
    public PackedOffset indicatorSize(int lineIndex, int crossSize, boolean hasNext) {
        if (kind == OverflowKind.Visible || kind == OverflowKind.Clip) {
            return null;
        }
        if (hasNext) {
            return expandSize;
        }
        return lineIndex + 1 >= lineLimit && crossSize >= crossLimit ? collapseSize : null;
    }
}
