// Stand-in for androidx.compose.ui.node.LayoutModifierNode.
package app.core;

public interface MeasureNode {
    MeasureSource measure(MeasureScope scope, MeasureTarget target, long constraints);
}
