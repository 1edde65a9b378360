/*
 * Three-argument suspend lambda with three bodies picked by $branch: 0, 1, and any other value.
 * invoke casts its arguments for that body, creates a fresh instance of the same branch bound to
 * the given continuation, and runs its invokeSuspend with Unit. Every invokeSuspend body passes
 * its input to ResultChecks.throwIfFailure and returns Unit, so the lambda finishes without
 * suspending.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ContinuationLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int $branch;

    public ContinuationLambda(int i, Continuation continuation, int branch) {
        // The first argument is the arity given to SuspendLambda; the invoke sites pass 3 to match
        // Function3.
        super(i, continuation);
        this.$branch = branch;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch($branch) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) object;
                long value = ((LongWrapper) object2).value;
                Continuation continuation = (Continuation) object3;
                // A new instance per call keeps each invocation's continuation separate from this
                // one.
                ContinuationLambda lambda = new ContinuationLambda(3, continuation, 0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) object;
                ((Number) object2).floatValue();
                // The float value above is discarded, but the cast still throws ClassCastException
                // for a non-Number argument.
                Continuation continuation = (Continuation) object3;
                ContinuationLambda lambda = new ContinuationLambda(3, continuation, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // The default branch expects a CallLogSource first instead of a CoroutineScope.
                CallLogSource callLogSource = (CallLogSource) object;
                long value = ((LongWrapper) object2).value;
                Continuation continuation = (Continuation) object3;
                ContinuationLambda lambda = new ContinuationLambda(3, continuation, 2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        switch($branch) {
            case 0: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(object);
                return unit;
            }
            case 1: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(object);
                return unit;
            }
            default: {
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(object);
                return unit;
            }
        }
    }
}
