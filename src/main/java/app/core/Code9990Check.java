/*
 * Suspend lambda used as a predicate on frame events: invoke casts the event, create copies it
 * into a fresh instance, and invokeSuspend on that instance returns a Boolean without ever
 * suspending.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Suspend block that reports whether a frame event comes from the parrot, id 9990.
 */
public final class Code9990Check extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public Code9990Check(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy is always built with arity 2, whatever arity the receiving instance had.
        Code9990Check code9990Check = new Code9990Check(2, completion);
        code9990Check.value = value;
        return code9990Check;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        FrameEvent frameEvent = (FrameEvent) event;
        return ((Code9990Check) create(frameEvent, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the event is read.
        ResultHelpers.throwOnFailure(result);
        FrameEvent frameEvent = (FrameEvent) this.value;
        // A null event gives false instead of throwing, and only id 9990 gives true.
        return Boolean.valueOf(frameEvent != null && frameEvent.id == 9990);
    }
}
