// Stand-in for androidx.compose.foundation.layout.FlowLayoutBuildingBlocks.WrapInfo: where a flow item wraps.
package app.core;

public final class LayoutInput {
    /** The item is the last one that fits in the container, so an overflow indicator may follow it. */
    public final boolean showIndicator;

    /** endsLine: whether the item is the last one on its line; no caller reads it back, so it is not kept. */
    public LayoutInput(boolean endsLine, boolean showIndicator) {
        this.showIndicator = showIndicator;
    }
}
