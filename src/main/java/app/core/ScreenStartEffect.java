package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the journal opens: the keep period is applied to what is stored, since it only acts
 * on new calls otherwise and may have been shortened since.
 */
public final class ScreenStartEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PttController controller;
    public int label;

    public ScreenStartEffect(PttController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScreenStartEffect(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenStartEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = this.controller.repository.pruneCallLog(this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
