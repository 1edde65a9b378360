// Stand-in for androidx.compose.ui.window Popup SideEffect lambda.
package app.core;

public final class PopupSyncEffect {
}
