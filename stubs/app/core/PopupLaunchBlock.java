// Stand-in for androidx.compose.ui.window Popup LaunchedEffect block.
package app.core;

public final class PopupLaunchBlock {
}
