// Stand-in for androidx.compose.ui.node.LayoutNode (measure scope).
package app.core;

public final class ScopeState {
}
