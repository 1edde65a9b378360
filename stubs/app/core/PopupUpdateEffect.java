// Stand-in for androidx.compose.ui.window Popup DisposableEffect lambda.
package app.core;

public final class PopupUpdateEffect {
}
