// Stand-in for androidx.compose.ui.focus.FocusTargetNode / FocusRequester.
package app.core;

public final class FocusTarget {
}
