// Stand-in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState.
package app.core;

public final class NodeState {
}
