/*
 * An edit command that writes its text over the active composition, or over the selection if there
 * is none. It then places a collapsed cursor relative to the inserted text, clamped to the
 * buffer's bounds. Equality and hashing use only the plain string and the cursor offset.
 */
package app.core;

public final class CommitTextCommand implements EditCommand {

    public final StyledText text;
    public final int newCursorPosition;

    public CommitTextCommand(StyledText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new StyledText(text, null, 6), newCursorPosition);
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Replaces the composition if there is one, otherwise the selection.
        if (buffer.compositionStart != -1) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, this.text.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, this.text.text);
        }
        int position = this.newCursorPosition;
        int length = this.text.text.length();
        // A cursor of -1 means the selection was not collapsed after the replace, and the clamp
        // below then catches out-of-range targets.
        int cursor = buffer.selectionStart == buffer.selectionEnd ? buffer.selectionStart : -1;
        // With cursor 10 and length 3, a position of 1 gives 10, 3 gives 12, 0 gives 7 and -2
        // gives 5. Any negative target clamps to 0.
        int target = position > 0 ? cursor + (position - 1) : cursor + position - length;
        position = RangeUtils.clamp(target, 0, buffer.content.length());
        buffer.setSelection(position, position);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand command = (CommitTextCommand) object;
        // Only the plain string is compared, so two commands whose texts differ only in styling
        // are equal.
        if (!Checks.areEqual(this.text.text, command.text.text)) {
            return false;
        }
        if (this.newCursorPosition != command.newCursorPosition) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.text.hashCode() * 31 + this.newCursorPosition;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CommitTextCommand(text='");
        stringBuilder.append(this.text.text);
        stringBuilder.append("', newCursorPosition=");
        return org.bouncycastle.pqc.crypto.lms.a.l(stringBuilder, this.newCursorPosition, ')');
    }
}
