// Stand-in for androidx.compose.ui.window Popup restart lambda.
package app.core;

public final class PopupRestart {
}
