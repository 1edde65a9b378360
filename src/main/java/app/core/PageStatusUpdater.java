/*
 * Coroutine body that pushes one output state into a RadioSession based on a boolean MutableState.
 * When the state is true it sends activeValue with false; otherwise it sends inactiveValue with
 * true. invoke builds a fresh copy through create and runs invokeSuspend at once. The body never
 * suspends, so the update completes inside invoke.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class PageStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadioSession session;
    public final MutableState state;

    public final int activeValue;

    public final int inactiveValue;

    public PageStatusUpdater(RadioSession session, int i, int i2, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.activeValue = i;
        this.inactiveValue = i2;
        this.session = session;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageStatusUpdater(this.session, this.activeValue, this.inactiveValue, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageStatusUpdater updater = (PageStatusUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.state;
        // The same state read decides both arguments. Example: active 1, inactive 0 and a false
        // state give setOutputState(0, true).
        boolean inactive = !StateValues.isTrue(mutableState);
        this.session.setOutputState(StateValues.isTrue(mutableState) ? this.activeValue : this.inactiveValue, inactive);
        return Unit.INSTANCE;
    }
}
