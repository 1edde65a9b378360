// Stand-in for androidx.compose.ui.geometry.Offset: x and y packed into one long as the toolkit packs them.
package app.core;

public final class PointValue {
    public final long packed;

    public PointValue(long packed) {
        this.packed = packed;
    }

    /** x is packed in the high 32 bits. */
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Offsets are equal when their packed values are, as the value class compares them. */
    @Override
    public boolean equals(Object o) {
        return o instanceof PointValue && ((PointValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
