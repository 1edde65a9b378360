// Stand-in for androidx.compose.foundation.layout.FlowLayoutBuildingBlocks.WrapEllipsisInfo: the overflow indicator to place and where.
package app.core;

public final class IndicatorPlacement {
    public final Measurable node;
    public final Placeable placeable;
    /** The indicator's packed size: width in the high 32 bits, height in the low 32. */
    public final long deadline;
    /** True to place the indicator on the last content line, false to give it a line of its own. */
    public boolean enabled = true;

    public IndicatorPlacement(Measurable node, Placeable placeable, long size) {
        this.node = node;
        this.placeable = placeable;
        this.deadline = size;
    }
}
