/*
 * Applies each animation frame's Float value to a view holder's view. Mode 0 uses it as alpha; any
 * other mode uses it as equal X and Y scale.
 */
package app.core;

import android.animation.ValueAnimator;

public final class AlphaScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 drives alpha; every other value drives scale.
     */
    public final int mode;
    public final HolderWrapper target;

    public AlphaScaleUpdateListener(HolderWrapper holderWrapper, int i) {
        this.mode = i;
        this.target = holderWrapper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The animator must produce Float values, or this cast fails.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.target.view.setAlpha(floatValue);
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ViewHolderBase holderWrapper = this.target;
                holderWrapper.view.setScaleX(floatValue2);
                holderWrapper.view.setScaleY(floatValue2);
                return;
        }
    }
}
