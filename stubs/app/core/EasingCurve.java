// Stand-in for the lookup-table interpolators of androidx.interpolator that Material animations use (cubic curves here).
package app.core;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class EasingCurve implements Interpolator {
    /** Control points x1, y1, x2, y2: fast out, linear in. */
    public static final float[] emphasizedCurve = {0.4f, 0f, 1f, 1f};
    /** Linear out, slow in. */
    public static final float[] decelerateCurve = {0f, 0f, 0.2f, 1f};
    /** Fast out, slow in. */
    public static final float[] standardCurve = {0.4f, 0f, 0.2f, 1f};

    public final PathInterpolator curve;

    public EasingCurve(float[] points) {
        this.curve = new PathInterpolator(points[0], points[1], points[2], points[3]);
    }

    public EasingCurve() {
        this(standardCurve);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
