/*
 * Sends one lifecycle event to an observer while tracking a current state. During onStateChanged,
 * currentState holds the earlier of its old value and the event's target state. Afterwards it
 * becomes the target state.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TransitionHandler
{
    public Lifecycle.State currentState;

    public LifecycleEventObserver observer;

    public final void handleTransition(LifecycleOwner source, Lifecycle.Event transition) {
        Lifecycle.State newTargetState = transition.getTargetState();
        Lifecycle.State currentStateDup = currentState;

        Intrinsics.checkNotNullParameter(currentStateDup, "state1");

        // From RESUMED, ON_PAUSE targets STARTED, so STARTED is used during dispatch. From
        // CREATED, ON_START targets STARTED, so CREATED is kept until dispatch finishes.
        currentState = newTargetState != null && newTargetState.compareTo(currentStateDup) < 0 ? newTargetState : currentStateDup;

        observer.onStateChanged(source, transition);
        currentState = newTargetState;
    }
}
