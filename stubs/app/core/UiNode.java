// Stand-in for androidx.compose.ui.node.LayoutNode under this name; the screens read ComposeUiNode.Companion through it (only for its class, as inlined Layout code does).
package app.core;

public final class UiNode {
    private UiNode() {}

    public static final androidx.compose.ui.node.ComposeUiNode A = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
}
