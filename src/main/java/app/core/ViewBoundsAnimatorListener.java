/*
 * An animator listener holding a ViewBounds. Every listener callback keeps
 * AnimatorListenerAdapter's empty default.
 */
package app.core;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {

    private ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
        super();
        mViewBounds = viewBounds;
    }

}
