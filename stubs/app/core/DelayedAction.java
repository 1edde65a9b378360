// Stand-in for the last frame of UpdatableAnimationState.animateToZero: passes a value left below the threshold to the target and snaps it to zero.
package app.core;

import kotlin.Unit;

public final class DelayedAction implements ValueCallback {
    public final FloatAnimator owner;
    public final ValueCallback target;

    /** kind names the frame action; the snap to zero (16) is the only one used. */
    public DelayedAction(FloatAnimator owner, int kind, ValueCallback target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        target.invoke(owner.getValue());
        owner.setValue(0.0f);
        return Unit.INSTANCE;
    }
}
