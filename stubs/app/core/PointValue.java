// Stand-in for androidx.compose.ui.geometry.Offset: x and y packed into one long as the toolkit packs them.
package app.core;

public final class PointValue {
    public final long packed;

    public PointValue(long packed) {
        this.packed = packed;
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
