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
}
