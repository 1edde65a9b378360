package app.core;

public final class HotspotStateCoroutine extends SuspendBlock implements PairFunction {
    public final boolean enabled;
    public final PttController rippleState;
    public final StateHolder pressedState;
    public final StateHolder hotspotState;

    public HotspotStateCoroutine(boolean enabled, PttController rippleState, StateHolder pressedState, StateHolder hotspotState, ResumeHandle completion) {
        super(2, completion);
        this.enabled = enabled;
        this.rippleState = rippleState;
        this.pressedState = pressedState;
        this.hotspotState = hotspotState;
    }

    /**
     * Copies the captured flag and states into a new instance bound to the given completion; value
     * is ignored.
     */
    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        StateHolder pressedState = this.pressedState;
        StateHolder hotspotState = this.hotspotState;
        PttController pttController = this.rippleState;
        return new HotspotStateCoroutine(this.enabled, pttController, pressedState, hotspotState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs to completion in a single step without suspending.
        return ((HotspotStateCoroutine) create((ScopeHandle) scope, (ResumeHandle) completion)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        // Acts only while pressed and not enabled: the hotspot state becomes "hotspot" and
        // hotspotActive is set to false. Otherwise nothing changes.
        if (((Boolean) this.pressedState.getValue()).booleanValue() && !this.enabled) {
            this.hotspotState.setValue("hotspot");
            PttController pttController = this.rippleState;
            Boolean bool = Boolean.FALSE;
            FlowState flowState = pttController.hotspotActive;
            flowState.getClass();
            flowState.updateState(null, bool);
        }
        return UnitValue.instance;
    }
}
