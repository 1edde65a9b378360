// Stand-in for androidx.compose.ui.unit.Velocity.
package app.core;

public final class Ns0 {
    /** x and y in pixels per second, packed as two floats (x in the upper half), as offsets are. */
    public final long a;

    public Ns0(long packed) {
        this.a = packed;
    }

    /** Velocity minus: the packed difference of two packed velocities, per axis. */
    public static long d(long velocity, long other) {
        return pack(x(velocity) - x(other), y(velocity) - y(other));
    }

    /** Packs x and y into one long, as PackedFloats does. */
    public static long pack(float x, float y) {
        return PackedFloats.pack(x, y);
    }

    public static float x(long packed) {
        return LongWrapper.getX(packed);
    }

    public static float y(long packed) {
        return LongWrapper.getY(packed);
    }
}
