// Stand-in for androidx.compose.ui.text.input.EditingBuffer.
package app.core;

public final class EditingBuffer {
}
