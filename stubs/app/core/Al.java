// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (R8 name Al).
package app.core;

public final class Al {
    private Al() {}

    public static final androidx.compose.ui.node.ComposeUiNode A = androidx.compose.ui.node.ComposeUiNode.Companion;
}
