// Stand-in for androidx.compose.ui.focus.FocusTargetNode / FocusRequester.
package app.core;

public class FocusTarget {
}
