// Stand-in for androidx.compose.ui.text.input.TextFieldValue.
package app.core;

public final class TextState {
}
