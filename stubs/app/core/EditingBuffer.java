// Stand-in for androidx.compose.ui.text.input.EditingBuffer: the text being edited with its selection and composition ranges.
package app.core;

public final class EditingBuffer {
    /** The text being edited. */
    public final StringBuilder content;
    public int selectionStart;
    public int selectionEnd;
    /** Start of the composition, or -1 when there is none. */
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(String text, int selectionStart, int selectionEnd) {
        this.content = new StringBuilder(text);
        setSelection(selectionStart, selectionEnd);
    }

    /**
     * Replaces the range (in either order) with text, puts the cursor after the new text and ends
     * any composition.
     */
    public void replace(int start, int end, String text) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        content.replace(min, max, text);
        selectionStart = min + text.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    /** Sets the selection; both ends must lie within the text. */
    public void setSelection(int start, int end) {
        int length = content.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("selection [" + start + ", " + end + ") is out of bounds, text length is " + length);
        }
        selectionStart = start;
        selectionEnd = end;
    }

    /** Marks [start, end) as the composition; the range must lie within the text. */
    public void setComposition(int start, int end) {
        int length = content.length();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("composition [" + start + ", " + end + ") is out of bounds, text length is " + length);
        }
        if (start >= end) {
            throw new IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end);
        }
        compositionStart = start;
        compositionEnd = end;
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
