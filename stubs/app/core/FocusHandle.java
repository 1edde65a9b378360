// Stand-in for androidx.compose.ui.focus.FocusRequester.
package app.core;

public final class FocusHandle {
}
