// Stand-in for ComposeUiNode.Constructor (Function0).
package app.core;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.LayoutNode> {
}
