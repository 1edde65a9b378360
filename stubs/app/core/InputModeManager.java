// Stand-in for androidx.compose.ui.input.InputModeManager.
package app.core;

public final class InputModeManager {
}
