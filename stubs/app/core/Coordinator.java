// Stand-in for androidx.compose.ui.node.NodeCoordinator.
package app.core;

public final class Coordinator {
}
