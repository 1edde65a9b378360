// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt.
package app.core;

public final class KeyEvents {
}
