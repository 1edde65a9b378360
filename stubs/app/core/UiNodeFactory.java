// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name some callers read it by (they touch it only for its class, as inlined Layout code does).
package app.core;

public final class UiNodeFactory {
    private UiNodeFactory() {}

    public static final androidx.compose.ui.node.ComposeUiNode COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
