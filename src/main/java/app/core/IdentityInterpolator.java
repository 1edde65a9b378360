/*
 * Interpolates linearly by returning each input unchanged, so output equals progress.
 */
package app.core;

public final class IdentityInterpolator implements Interpolator {
    @Override
    public final float interpolate(float input) {
        return input;
    }
}
