// Stand-in for androidx.compose.ui.text.input.EditCommand.
package app.core;

public interface EditCommand {
    /** Applies this edit to the buffer. */
    void applyTo(EditingBuffer buffer);
}
