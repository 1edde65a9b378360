package app.core;

public final class OwnerCleanupJob extends SuspendLambda implements Function2 {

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
        OwnerCleanupJob job = (OwnerCleanupJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        job.invokeSuspend(unit);
        return unit;
    }

    /**
     * The cleanup runs only once per pending release, since the field is cleared afterwards.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.Y(obj);
        OwnerNode owner = this.owner;
        if (owner.pendingRelease != null) {
            ReleaseToken onChildRemoved = new ReleaseToken();
            Callback2 callback2 = owner.callback;
            // With no callback, the release is dropped without notice, but the pending state is
            // still cleared.
            if (callback2 != null) {
                // The release action runs in the owner's own scope, so this job returns without
                // waiting for it to finish.
                BuildersKt.M(owner.coroutineScope(), null, null, new ReleaseAction(callback2, onChildRemoved, null), 3);
            }
            owner.pendingRelease = null;
        }
        return Unit.a;
    }
}
