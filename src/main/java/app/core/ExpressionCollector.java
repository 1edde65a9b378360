/*
 * Holds the resumable state of a suspending ExpressionHolder.collect call. When resumed, it stores
 * the incoming result, flags the label and re-enters collect with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExpressionCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExpressionHolder holder;
    public ExpressionSource source;

    public ExpressionCollector(ExpressionHolder expressionHolder, ContinuationImpl completion) {
        super(completion);
        this.holder = expressionHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells collect that this is a resumption of an existing frame, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        Object collected = ExpressionHolder.collect(this.holder, this);
        if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
        }
        // A finished value is passed through ResultBox.box; the suspended marker is returned as
        // is, so the caller keeps waiting.
        return ResultBox.box(collected);
    }
}
