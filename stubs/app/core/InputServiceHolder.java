// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState.
package app.core;

public final class InputServiceHolder {
}
