// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierNode.
package app.core;

public interface FocusRequesterNode {
}
