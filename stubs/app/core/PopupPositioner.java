// Stand-in for androidx.compose.ui.window.PopupPositionProvider.
package app.core;

public interface PopupPositioner {
}
