// Stand-in for the frame step of UpdatableAnimationState.animateToZero: moves the value to zero for one frame and passes the change to the target.
package app.core;

import kotlin.Unit;

public final class AnimationStep implements ValueCallback {
    public final FloatAnimator owner;
    public final ValueCallback target;

    /** The duration scale only stretches how long the move takes; here it takes one frame. */
    public AnimationStep(FloatAnimator owner, float scale, ValueCallback target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        // Nothing is drawn here, so the value reaches zero in one frame, as the toolkit's does
        // with animations off.
        float delta = owner.getValue();
        owner.setLastTimestamp((Long) frameTimeNanos);
        owner.setValue(0.0f);
        owner.setVelocity(FloatAnimator.Companion.getZERO());
        target.invoke(delta);
        return Unit.INSTANCE;
    }
}
