package app.core;

public final class TransitionHandler
{
    public LifecycleState currentState;

    public LifecycleObserver observer;

    /**
     * The observer sees the lower of the old and target states, and afterwards the current state
     * becomes the target.
     */
    public final void handleTransition(LifecycleSource source, LifecycleEvent transition) {
        LifecycleState newTargetState = transition.getTargetState();
        LifecycleState currentStateDup = currentState;

        Intrinsics.checkNotNullParameter(currentStateDup, "state1");

        // A null target keeps the current state during the callback.
        currentState = newTargetState != null && newTargetState.compareTo(currentStateDup) < 0 ? newTargetState : currentStateDup;

        observer.onStateChanged(source, transition);
        currentState = newTargetState;
    }
}
