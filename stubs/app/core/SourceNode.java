// Stand-in for androidx.compose.ui.node (source node).
package app.core;

public final class SourceNode {
}
