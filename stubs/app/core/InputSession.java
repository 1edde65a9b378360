// Stand-in for androidx.compose.ui.text.input.TextInputSession.
package app.core;

public final class InputSession {
}
