/*
 * Shared animation constants built once at class load: a linear interpolator and three easing
 * curves (emphasized, standard from the no-argument constructor, and decelerate), plus a lerp
 * helper that hands its arguments on to an external routine.
 */
package app.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationDefaults {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final EasingCurve emphasizedEasing = new EasingCurve(EasingCurve.emphasizedCurve);
    public static final EasingCurve standardEasing = new EasingCurve();
    public static final EasingCurve decelerateEasing = new EasingCurve(EasingCurve.decelerateCurve);

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float start, float stop, float fraction) {
        return org.bouncycastle.pqc.crypto.lms.a.a(stop, start, fraction, start);
    }
}
