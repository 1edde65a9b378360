// Stand-in for androidx.compose.ui.input.InputMode.
package app.core;

public final class InputMode {
}
