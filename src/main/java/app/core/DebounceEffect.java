/*
 * A suspend block that waits 200 ms and then asks the captured field for focus. It runs as a
 * two-step state machine keyed on label. Each invoke builds a fresh instance through create and
 * starts it.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** The new-message search field takes the focus once the page has settled. */
public final class DebounceEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FieldState field;
    public int label;

    public DebounceEffect(FieldState field, Continuation continuation) {
        super(2, continuation);
        this.field = field;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DebounceEffect(this.field, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DebounceEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the delay resumes with a failure, such as cancellation, this rethrows it, so focus is
        // never requested.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // Setting label before the delay makes the resumed call skip this branch and go
            // straight to requestFocus.
            this.label = 1;
            // The field must be laid out before it can take the focus.
            if (DelayKt.delay(200L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // Reached either at once, when the delay does not suspend, or when the delay resumes.
        this.field.requestFocus();
        return Unit.INSTANCE;
    }
}
