// Stand-in for androidx.compose.ui.window Popup onGloballyPositioned lambda.
package app.core;

public final class PositionCallback {
}
