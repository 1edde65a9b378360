// Stand-in for androidx.compose.ui.input.key.KeyInputModifierNode.
package app.core;

public interface KeyInputNode {
}
