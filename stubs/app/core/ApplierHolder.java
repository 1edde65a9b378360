// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the name some callers read it by (they touch it only for its class, as inlined Layout code does).
package app.core;

public final class ApplierHolder {
    private ApplierHolder() {}

    public static final androidx.compose.ui.node.ComposeUiNode INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
}
