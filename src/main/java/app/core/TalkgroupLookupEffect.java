/*
 * Coroutine body that names talkgroups from the call log. create copies the captured controller,
 * both states and the name map into a new instance bound to the given continuation, and invoke
 * starts that instance. invokeSuspend calls lookUpTalkgroups once with the current call-log and
 * contact lists, the names map and the controller's pttRouter.
 */
package app.core;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Names the talkgroups of the journal's group calls that no contact names. */
public final class TalkgroupLookupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PttController controller;
    public final ValueSetter callLogState;
    public final ValueSetter contactsState;
    public final StateMap names;
    /**
     * Resume point: 0 before the lookup is called, 1 after it. A resume with label 1 goes straight
     * to returning Unit.
     */
    public int label;

    public TalkgroupLookupEffect(PttController controller, ValueSetter callLogState, ValueSetter contactsState, StateMap names, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.callLogState = callLogState;
        this.contactsState = contactsState;
        this.names = names;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TalkgroupLookupEffect(this.controller, this.callLogState, this.contactsState, this.names, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a new instance, so label starts at 0 and no run shares state
        // with another.
        return ((TalkgroupLookupEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption that carries a failure rethrows it here instead of finishing normally.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // Both lists are read once, when the body first runs.
            Object done = CallLogLookupsKt.lookUpTalkgroups((List) this.callLogState.getValue(), (List) this.contactsState.getValue(),
                    this.names, this.controller.pttRouter, this);
            // If the lookup suspends, the marker goes back to the caller. The later resume enters
            // with label 1 and returns Unit.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
