// Stand-in for kotlin.jvm.functions.Function0 (ComposeUiNode.Constructor).
package app.core;

public interface ConstructorFn extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.LayoutNode> {
}
