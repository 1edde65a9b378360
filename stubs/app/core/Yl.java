// Stand-in for kotlin.jvm.functions.Function0 (ComposeUiNode.Constructor).
package app.core;

public interface Yl extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.LayoutNode> {
}
