// Stand-in for kotlin.jvm.functions.Function0 (ComposeUiNode.Constructor).
package app.core;

public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.LayoutNode> {
    androidx.compose.ui.node.ComposeUiNode Instance = androidx.compose.ui.node.ComposeUiNode.Companion;
}
