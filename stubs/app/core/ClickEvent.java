// Stand-in for androidx.compose.ui.focus.FocusState.
package app.core;

public final class ClickEvent {
}
