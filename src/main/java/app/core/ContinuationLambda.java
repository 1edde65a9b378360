package app.core;

public final class ContinuationLambda extends SuspendBlock implements Function3Suspend {
    public final int $branch;

    /**
     * Branch picks which of three argument shapes invoke expects; the arity 3 passes through to
     * the parent.
     */
    public ContinuationLambda(int i, TaskContinuation continuation, int branch) {
        super(i, continuation);
        this.$branch = branch;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each branch casts the arguments to its own types, so a wrong type throws
        // ClassCastException; the values themselves are not used.
        switch($branch) {
            case 0: {
                TaskScope scope = (TaskScope) object;
                long value = ((LongWrapper) object2).value;
                TaskContinuation continuation = (TaskContinuation) object3;
                // A fresh instance runs the body at once and completes without suspending,
                // returning Unit.
                ContinuationLambda lambda = new ContinuationLambda(3, continuation, 0);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TaskScope scope = (TaskScope) object;
                ((Number) object2).floatValue();
                TaskContinuation continuation = (TaskContinuation) object3;
                ContinuationLambda lambda = new ContinuationLambda(3, continuation, 1);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                CallLogSource callLogSource = (CallLogSource) object;
                long value = ((LongWrapper) object2).value;
                TaskContinuation continuation = (TaskContinuation) object3;
                ContinuationLambda lambda = new ContinuationLambda(3, continuation, 2);
                UnitValue unit = UnitValue.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        // Every branch rethrows a failed result and otherwise returns Unit.
        switch($branch) {
            case 0: {
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(object);
                return unit;
            }
            case 1: {
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(object);
                return unit;
            }
            default: {
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                ResultChecks.throwIfFailure(object);
                return unit;
            }
        }
    }
}
