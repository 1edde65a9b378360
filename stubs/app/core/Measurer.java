// Stand-in for androidx.compose.ui.node.LayoutModifierNode.
package app.core;

public final class Measurer {
}
