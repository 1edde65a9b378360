// Stand-in for the caption switch listener of com.google.android.material.textfield.IndicatorViewController.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class CaptionAnimatorListener extends AnimatorListenerAdapter {
    public final HelperTextController controller;
    public final int toState;
    public final TextView fromView;
    public final int fromState;
    public final TextView toView;

    public CaptionAnimatorListener(HelperTextController controller, int toState, TextView fromView, int fromState, TextView toView) {
        this.controller = controller;
        this.toState = toState;
        this.fromView = fromView;
        this.fromState = fromState;
        this.toView = toView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (toView != null) {
            toView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.currentState = toState;
        controller.animatorSet = null;
        if (fromView != null) {
            fromView.setVisibility(View.INVISIBLE);
            // State 1 is the error caption, whose text goes with it.
            if (fromState == 1 && controller.errorView != null) {
                controller.errorView.setText(null);
            }
        }
        if (toView != null) {
            toView.setTranslationY(0f);
            toView.setAlpha(1f);
        }
    }
}
