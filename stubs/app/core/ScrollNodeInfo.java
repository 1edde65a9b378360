// Stand-in for androidx.compose.ui.semantics.SemanticsNode.
package app.core;

public final class ScrollNodeInfo {
}
