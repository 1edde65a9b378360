// Stand-in for androidx.compose.foundation.layout.FlowLayoutOverflowState.
package app.core;

public final class MeasureHolder {
    /** Size and placeable of the indicator shown while items are cut off. */
    public PackedOffset primarySize;
    public TextLayout primaryPlaceable;
    /** Size and placeable of the indicator shown once all items are expanded. */
    public PackedOffset secondarySize;
    public TextLayout secondaryPlaceable;
}
