/*
 * Inserts composing text into an EditingBuffer. It replaces the current composition, or the
 * selection when none exists, with the stored text, and marks the inserted range as the new
 * composition when the text is non-empty. It then collapses the selection to a cursor placed
 * relative to that text. Equality, hashing and printing use only the text and the cursor position.
 */
package app.core;

public final class SetComposingTextCommand implements EditCommand {
    public final StyledText composingText;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        this.composingText = new StyledText(str, null, 6);
        this.newCursorPosition = i;
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        int compStart = editingBuffer.compositionStart;
        // A compositionStart of -1 means no composition is active.
        boolean z = compStart != -1;
        StyledText annotatedText = this.composingText;
        if (z) {
            editingBuffer.replace(compStart, editingBuffer.compositionEnd, annotatedText.text);
            String str = annotatedText.text;
            // Empty text is inserted without setting a composition range here.
            if (str.length() > 0) {
                editingBuffer.setComposition(compStart, str.length() + compStart);
            }
        } else {
            int i = editingBuffer.selectionStart;
            editingBuffer.replace(i, editingBuffer.selectionEnd, annotatedText.text);
            String str2 = annotatedText.text;
            if (str2.length() > 0) {
                editingBuffer.setComposition(i, str2.length() + i);
            }
        }
        // The base is the cursor when the selection is collapsed, otherwise -1.
        int i2 = editingBuffer.selectionStart == editingBuffer.selectionEnd ? editingBuffer.selectionEnd : -1;
        int i3 = this.newCursorPosition;
        // Positive positions count from the base, others from the base minus the text length, and
        // the result is clamped to the content. For example, base 5 with text "abc" gives 5 for
        // position 1 and 2 for position 0.
        int length = kotlin.ranges.RangesKt.coerceIn(i3 > 0 ? (i2 + i3) - 1 : (i2 + i3) - annotatedText.text.length(), 0, editingBuffer.content.length());
        editingBuffer.setSelection(length, length);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        return Intrinsics.areEqual(this.composingText.text, setComposingTextCommand.composingText.text) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.composingText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(this.composingText.text);
        sb.append("', newCursorPosition=");
        return org.bouncycastle.pqc.crypto.lms.a.l(sb, this.newCursorPosition, ')');
    }
}
