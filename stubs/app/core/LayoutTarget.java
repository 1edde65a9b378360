// Stand-in for androidx.compose.ui.Modifier.Node (view/insets node).
package app.core;

public final class LayoutTarget {
}
