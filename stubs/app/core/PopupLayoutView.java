// Stand-in for androidx.compose.ui.window.PopupLayout.
package app.core;

public final class PopupLayoutView {
}
