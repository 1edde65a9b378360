// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode.
package app.core;

public interface LocalConsumer {
}
