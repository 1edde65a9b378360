/*
 * Path command that holds a target point x, y and compares by both coordinates.
 */
package app.core;

public final class ReflectiveQuadTo extends PathCommand {

    public final float x;
    public final float y;

    public ReflectiveQuadTo(float x, float y) {
        super(1, false, true);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReflectiveQuadTo)) return false;
        ReflectiveQuadTo q = (ReflectiveQuadTo) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, the same way
        // Float.hashCode does, so equals and hashCode agree.
        return Float.compare(this.x, q.x) == 0 && Float.compare(this.y, q.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        return org.bouncycastle.pqc.crypto.lms.a.k(new StringBuilder("ReflectiveQuadTo(x=").append(this.x).append(", y="), this.y,
                ')');
    }
}
