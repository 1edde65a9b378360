/*
 * A coroutine body that runs the journal's caller lookup once and fills the two user maps that the
 * rows read. The captured journal entries, maps and controller are copied into each fresh instance
 * by create. invokeSuspend then carries the work across a suspension, using label to tell the
 * first run from the resume.
 */
package app.core;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Looks up the directory users of the journal's BrandMeister calls for the row labels. */
public final class BrandmeisterLookupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List entries;
    public final StateMap usersById;
    public final PttController controller;
    public final StateMap usersByCallsign;
    public int label;

    public BrandmeisterLookupEffect(List entries, StateMap usersById, PttController controller, StateMap usersByCallsign, Continuation continuation) {
        super(2, continuation);
        this.entries = entries;
        this.usersById = usersById;
        this.controller = controller;
        this.usersByCallsign = usersByCallsign;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance with label 0, so a run never inherits another run's
        // progress.
        return new BrandmeisterLookupEffect(this.entries, this.usersById, this.controller, this.usersByCallsign, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds the instance for this start and runs its first step with Unit as the incoming
        // result.
        return ((BrandmeisterLookupEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, a failure thrown inside lookUpCallers is rethrown here rather than being
        // swallowed.
        ResultKt.throwOnFailure(result);
        // On the first pass, label becomes 1 before the call, so a resume after suspension skips
        // straight to the Unit return. This object is passed as the continuation so lookUpCallers
        // can resume it.
        if (this.label == 0) {
            this.label = 1;
            Object done = CallLogLookupsKt.lookUpCallers(this.entries, this.usersById, this.controller.pttRouter, this.usersByCallsign, this);
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
