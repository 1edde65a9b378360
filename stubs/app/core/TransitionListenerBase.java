// Stand-in for androidx.transition.TransitionListenerAdapter: start and end of a transition, both ignored unless overridden.
package app.core;

public abstract class TransitionListenerBase {
    public void onTransitionStart() {
    }

    public void onTransitionEnd(Transition transition) {
    }
}
