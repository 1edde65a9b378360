// Stand-in for androidx.compose.ui.node.BackwardsCompatNode.
package app.core;

public final class CompatModifierNode {
}
