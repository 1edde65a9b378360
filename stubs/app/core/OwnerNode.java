// Stand-in for androidx.compose.ui.Modifier.Node (foundation node).
package app.core;

public final class OwnerNode {
}
