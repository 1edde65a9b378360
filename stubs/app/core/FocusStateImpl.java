// Stand-in for androidx.compose.ui.focus.FocusStateImpl.
package app.core;

public final class FocusStateImpl {
}
