// Stand-in for androidx.compose.foundation.layout.FlowLayoutOverflow.OverflowType: what a flow layout does with items that do not fit.
package app.core;

public enum OverflowKind {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
