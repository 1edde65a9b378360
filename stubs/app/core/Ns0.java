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

    /** Packs x and y into one long. */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
