// Stand-in for androidx.appcompat.view.ViewPropertyAnimatorCompatSet as the action bar holds it: the running show/hide animations.
package app.core;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;

public final class AnimatorHandle {
    public final ViewPropertyAnimatorCompatSet animations = new ViewPropertyAnimatorCompatSet();

    /** Cancels every animation of the set; the token only names the request that started them. */
    public void cancel(Object token) {
        animations.cancel();
    }
}
