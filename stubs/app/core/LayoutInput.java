// Stand-in for androidx.compose.foundation.layout.FlowLayoutBuildingBlocks.WrapInfo: where a flow item wraps.
package app.core;

public final class LayoutInput {
    /** The item is the last one on its line. */
    public final boolean endsLine;
    /** The item is the last one that fits in the container, so an overflow indicator may follow it. */
    public final boolean showIndicator;

    public LayoutInput(boolean endsLine, boolean showIndicator) {
        this.endsLine = endsLine;
        this.showIndicator = showIndicator;
    }
}
