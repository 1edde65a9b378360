// Stand-in for a node property setter of androidx.compose.ui.node.ComposeUiNode (a Function2 of node and value).
package app.core;

public interface KeyHashSetter extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
