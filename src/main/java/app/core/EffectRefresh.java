/*
 * A suspend block with no suspension point: on its first run it reports to the host whether the
 * SMS screen shows an inner page. Each invoke copies the three captured references into a new
 * instance through create. It then runs that instance to completion.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Tells the host whether the SMS screen shows an inner page (a chat or the picker) instead of its threads. */
public final class EffectRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueCallback onInnerPage;
    public final ValueSetter openChatState;
    public final ValueSetter newChatState;

    public EffectRefresh(ValueCallback onInnerPage, ValueSetter openChatState, ValueSetter newChatState, Continuation continuation) {
        super(2, continuation);
        this.onInnerPage = onInnerPage;
        this.openChatState = openChatState;
        this.newChatState = newChatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EffectRefresh(this.onInnerPage, this.openChatState, this.newChatState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EffectRefresh) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any state is read.
        ResultKt.throwOnFailure(result);
        // True when a chat is open (any non-null value) or the new-chat state is exactly
        // Boolean.TRUE; a null or false new-chat state counts as no picker.
        this.onInnerPage.invoke(this.openChatState.getValue() != null || Boolean.TRUE.equals(this.newChatState.getValue()));
        return Unit.INSTANCE;
    }
}
