// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name some callers read it by (they touch it only for its class, as inlined Layout code does).
package app.core;

public final class UiNodeSpec {
    private UiNodeSpec() {}

    public static final androidx.compose.ui.node.ComposeUiNode defaults = androidx.compose.ui.node.ComposeUiNode.Companion;
}
