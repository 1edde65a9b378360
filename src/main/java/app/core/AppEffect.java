/*
 * Moves the pending chat request into the open-chat state as a coroutine body that finishes
 * without suspending. It runs when started through invoke, and create gives each start a fresh
 * instance holding the same three states and container. When a request is pending, the new-chat
 * flag is cleared, the chat is opened, and the container's pending id is set to null.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Opens the chat that a notice asked for (the container's pending chat id) and takes the request. */
public final class AppEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PttController container;
    public final ValueSetter pendingChatState;
    public final ValueSetter openChatState;
    public final ValueSetter newChatState;

    public AppEffect(PttController container, Continuation continuation, ValueSetter pendingChatState, ValueSetter openChatState, ValueSetter newChatState) {
        super(2, continuation);
        this.container = container;
        this.pendingChatState = pendingChatState;
        this.openChatState = openChatState;
        this.newChatState = newChatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppEffect(this.container, continuation, this.pendingChatState, this.openChatState, this.newChatState);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        Object pending = this.pendingChatState.getValue();
        // With no pending chat, nothing changes and the body ends at once.
        if (pending != null) {
            this.newChatState.setValue(Boolean.FALSE);
            this.openChatState.setValue(pending);
            // Clearing the container's id takes the request, so a later run does not open the chat
            // again.
            this.container.pendingChatId.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
