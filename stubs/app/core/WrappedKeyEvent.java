// Stand-in for androidx.compose.ui.input.key.KeyEvent.
package app.core;

public final class WrappedKeyEvent {
}
