/*
 * A step holding one final vertical coordinate y, with equality and hashing based on y alone.
 */
package app.core;

public final class VerticalToStep extends StepBase {
    public final float y;

    public VerticalToStep(float f) {
        super(3, false, false);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalToStep)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.y, ((VerticalToStep) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return org.bouncycastle.pqc.crypto.lms.StringOutline.appendAndBuild(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
