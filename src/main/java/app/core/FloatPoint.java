/*
 * Immutable 2D point of floats with value equality, a hash built from the raw float bits, and a
 * static distance helper.
 */
package app.core;

public class FloatPoint {

    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Passes both coordinate pairs to GeometryUtils.distance.
     */
    public static float distanceBetween(FloatPoint lb, FloatPoint lb2) {
        return GeometryUtils.distance(lb.x, lb.y, lb2.x, lb2.y);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatPoint) {
            FloatPoint localPoint = (FloatPoint)other;
            return (localPoint.x == this.x) && (localPoint.y == this.y);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes bits(x) * 31 + bits(y); int overflow wraps around.
        return (Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y);
    }

    @Override
    public final String toString() {
        // Prints as (x,y) with no space, for example (1.5,2.0).
        return "(" + this.x + ',' + this.y + ')';
    }
}
