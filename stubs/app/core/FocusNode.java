// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode.
package app.core;

public interface FocusNode {
}
