/*
 * Coroutine body that carries out an owner's pending release once. If pendingRelease is set, it
 * launches a ReleaseAction on the owner's coroutine scope with the owner's callback and a new
 * ReleaseToken, then clears pendingRelease. The body never suspends, so invoke runs it to the end
 * directly and returns Unit.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class OwnerCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final OwnerNode owner;

    public OwnerCleanupJob(OwnerNode owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerCleanupJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new job around the same owner, and that job's body runs at
        // once.
        OwnerCleanupJob job = (OwnerCleanupJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        OwnerNode owner = this.owner;
        if (owner.pendingRelease != null) {
            ReleaseToken onChildRemoved = new ReleaseToken();
            Callback2 callback2 = owner.callback;
            if (callback2 != null) {
                // The launch is not awaited, so this job finishes before the ReleaseAction runs.
                BuildersKt.launch(owner.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseAction(callback2, onChildRemoved, null));
            }
            // The field is cleared even when there is no callback, so a later run does nothing.
            owner.pendingRelease = null;
        }
        return Unit.INSTANCE;
    }
}
