/*
 * Holds the suspended state of FloatAnimator.animateTo between resumptions: the public fields keep
 * its locals, and label keeps its resume point.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class AnimateToContinuation extends ContinuationImpl2 {
    public Function2 collector;
    public float progressValue;
    public Object result;
    public final FloatAnimator owner;
    public int label;
    public ValueProvider flow;
    public FloatAnimator animator;

    public AnimateToContinuation(FloatAnimator owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit, then re-enters animateTo with null arguments, so the resumed call
        // has to take its state from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, null, this);
    }
}
