// Stand-in for androidx.compose.ui.window Popup content lambda.
package app.core;

public final class PopupContentBlock {
}
