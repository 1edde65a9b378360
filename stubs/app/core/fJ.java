// Stand-in for androidx.compose.ui.unit.IntSize.
package app.core;

public final class fJ {
    /** Width in the high 32 bits, height in the low 32 bits. */
    public final long packed;

    public fJ(long packed) {
        this.packed = packed;
    }

    /** Whether two packed sizes are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof fJ && ((fJ) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
