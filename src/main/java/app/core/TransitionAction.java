/*
 * Transition listener whose behavior is chosen by kind. Kind 0 restores the target view's alpha to
 * 1 when the transition ends. Kind 1 runs the target transition's animators. Any other kind treats
 * the target as a TransitionSet: the first child start starts the set, each child end decrements
 * childCount, and reaching zero ends the set. On end, every kind removes itself as a listener.
 */
package app.core;

import android.view.View;

public final class TransitionAction extends TransitionListenerBase {

    public final int kind;

    public Object target;

    /**
     * The no-argument form gives kind 2 with a null target, so target must be set to a
     * TransitionSet before any callback fires.
     */
    public TransitionAction() {
        this.kind = 2;
    }

    public TransitionAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 0: {
                ViewCompatImpl viewAccess = ViewCompatUtils.impl;
                viewAccess.setTransitionAlpha((View) this.target, 1.0f);
                transition.removeListener(this);
                return;
            }
            case 1:
                Transition next = (Transition) this.target;
                next.runAnimators();
                transition.removeListener(this);
                return;
            default: {
                TransitionSet group = (TransitionSet) this.target;
                if (--group.childCount == 0) {
                    group.started = false;
                    group.end();
                }
                transition.removeListener(this);
                return;
            }
        }
    }

    @Override
    public void onTransitionStart() {
        switch (this.kind) {
            case 2:
                TransitionSet group = (TransitionSet) this.target;
                if (!group.started) {
                    group.start();
                    group.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }
}
