// Stand-in for androidx.compose.ui.focus.FocusDirection.
package app.core;

public final class FocusDirection {
}
