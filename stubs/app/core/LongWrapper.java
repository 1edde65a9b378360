// Stand-in for androidx.compose.ui.geometry.Offset (boxed).
package app.core;

public final class LongWrapper {
    /** The packed x and y of the offset. */
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }

    /** x of a packed offset: the float bits sit in the high 32 bits. */
    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** y of a packed offset: the float bits sit in the low 32 bits. */
    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
