// Stand-in for androidx.compose.ui.input.InputModeManagerImpl.
package app.core;

public final class InputModeManagerImpl {
}
