/*
 * Path node holding two points, (startX, startY) and (endX, endY). Equality, hashing and the text
 * form all use the four coordinates.
 */
package app.core;

public final class CurveToSegment extends PathNode {
    public final float endX;
    public final float endY;
    public final float startX;
    public final float startY;

    public CurveToSegment(float x1, float y1, float x2, float y2) {
        super(2, true, false);
        this.startX = x1;
        this.startY = y1;
        this.endX = x2;
        this.endY = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment cur = (CurveToSegment) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.startX, cur.startX) != 0) {
            return false;
        }
        if (Float.compare(this.startY, cur.startY) != 0) {
            return false;
        }
        if (Float.compare(this.endX, cur.endX) != 0) {
            return false;
        }
        return Float.compare(this.endY, cur.endY) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of the four coordinates in the same order that equals checks them,
        // with 31 as the step factor.
        return Float.hashCode(this.endY) + InlineHelpers.hashStep(this.endX, InlineHelpers.hashStep(this.startY, Float.hashCode(this.startX) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints start as x1, y1 and end as x2, y2 under the label ReflectiveCurveTo.
        return org.bouncycastle.pqc.crypto.lms.a.k(new StringBuilder("ReflectiveCurveTo(x1=").append(this.startX).append(", y1=")
                .append(this.startY).append(", x2=").append(this.endX).append(", y2="), this.endY, ')');
    }
}
