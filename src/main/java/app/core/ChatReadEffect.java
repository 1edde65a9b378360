/*
 * Marks one peer's SMS on one server as handled, suspending until the repository call finishes.
 * create copies the captured peer, server and controller into a fresh instance bound to a new
 * continuation, invoke runs that copy, and invokeSuspend is a two-state machine keyed on label.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** While a chat is open, its incoming messages are marked read (again whenever one arrives). */
public final class ChatReadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int peerId;
    public final String serverId;
    public final PttController container;
    public int label;

    public ChatReadEffect(int peerId, String serverId, PttController container, Continuation continuation) {
        super(2, continuation);
        this.peerId = peerId;
        this.serverId = serverId;
        this.container = container;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatReadEffect(this.peerId, this.serverId, this.container, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChatReadEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption that carries a failure rethrows here before any state is checked.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // label becomes 1 before the call, so after a suspension the resumed entry skips the
            // repository call and only returns Unit.
            this.label = 1;
            Object done = this.container.repository.markSmsHandled(this.serverId, false, this.peerId, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
