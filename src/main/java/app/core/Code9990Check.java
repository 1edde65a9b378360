package app.core;

/**
 * Suspend block that reports whether a frame event carries code 9990.
 */
public final class Code9990Check extends SuspendBlock implements PairFunction {
    public Object value;

    public Code9990Check(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        Code9990Check code9990Check = new Code9990Check(2, completion);
        // The event is kept in value for invokeSuspend to read.
        code9990Check.value = value;
        return code9990Check;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        FrameEvent frameEvent = (FrameEvent) event;
        return ((Code9990Check) create(frameEvent, (ResumeHandle) completion)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        FrameEvent frameEvent = (FrameEvent) this.value;
        // True only for a non-null event with code 9990. It never suspends.
        return Boolean.valueOf(frameEvent != null && frameEvent.code == 9990);
    }
}
