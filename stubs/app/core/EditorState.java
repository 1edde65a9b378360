// Stand-in for androidx.compose.foundation.text.input.internal TextFieldState.
package app.core;

public final class EditorState {
}
