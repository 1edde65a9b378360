// Stand-in for androidx.compose.ui.node.TraversableNode (guess).
package app.core;

public interface NodeMapper {
    Object apply(Object obj);
}
