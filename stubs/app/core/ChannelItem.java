// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange.
package app.core;

public final class ChannelItem {
    /** Pointer position, packed as an Offset. */
    public final long position;
    /** Set once a handler has used this change, so others leave it alone. */
    public boolean consumed;

    public ChannelItem(long position) {
        this.position = position;
    }

    /** Marks the change as used. */
    public void consume() {
        consumed = true;
    }
}
