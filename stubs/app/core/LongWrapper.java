// Stand-in for androidx.compose.ui.geometry.Offset (boxed).
package app.core;

public final class LongWrapper {
    /** The packed x and y of the offset. */
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
