// Stand-in for androidx.compose.ui.unit.ConstraintsKt.Constraints: packs min/max width and height into a long.
package app.core;

public final class ConstraintsFactory {
    private ConstraintsFactory() {}

    /** Largest value a bound keeps; larger maxima mean "no bound". */
    private static final int INFINITY = 0xFFFF;

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long mw = maxWidth >= INFINITY ? 0 : maxWidth + 1L;
        long mh = maxHeight >= INFINITY ? 0 : maxHeight + 1L;
        return (minWidth & 0xFFFFL) | (mw & 0xFFFFL) << 16 | (minHeight & 0xFFFFL) << 32 | (mh & 0xFFFFL) << 48;
    }

    /** Constraints(maxWidth = maxWidth, maxHeight = maxHeight): the call R8 kept with the minima at their default 0 (mask 5). */
    public static long create(int maxWidth, int maxHeight, int mask) {
        return create(0, maxWidth, 0, maxHeight);
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    /** Integer.MAX_VALUE when the width has no bound. */
    public static int maxWidth(long constraints) {
        int mw = (int) (constraints >>> 16 & 0xFFFF);
        return mw == 0 ? Integer.MAX_VALUE : mw - 1;
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 32 & 0xFFFF);
    }

    /** Integer.MAX_VALUE when the height has no bound. */
    public static int maxHeight(long constraints) {
        int mh = (int) (constraints >>> 48 & 0xFFFF);
        return mh == 0 ? Integer.MAX_VALUE : mh - 1;
    }

    /** Constraints.constrain(IntSize): the packed size brought within the bounds. */
    public static long constrain(long constraints, long size) {
        int w = Math.max(minWidth(constraints), Math.min(maxWidth(constraints), (int) (size >> 32)));
        int h = Math.max(minHeight(constraints), Math.min(maxHeight(constraints), (int) size));
        return ((long) w << 32) | (h & 0xFFFFFFFFL);
    }
}
