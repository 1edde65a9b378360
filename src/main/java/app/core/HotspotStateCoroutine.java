/*
 * Coroutine body that, when the pressed holder reads true and enabled is false, writes the string
 * hotspot into hotspotState and pushes false into the view model's navigateTrigger flow. It
 * captures all of its inputs at construction, does its work in one pass without suspending, and
 * returns Unit.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class HotspotStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MainViewModel rippleState;
    public final StateHolder pressedState;
    public final StateHolder hotspotState;

    public HotspotStateCoroutine(boolean enabled, MainViewModel rippleState, StateHolder pressedState, StateHolder hotspotState, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.rippleState = rippleState;
        this.pressedState = pressedState;
        this.hotspotState = hotspotState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores its value argument and copies the captured fields into a new instance, so
        // each run sees the same holders.
        StateHolder pressedState = this.pressedState;
        StateHolder hotspotState = this.hotspotState;
        MainViewModel pttController = this.rippleState;
        return new HotspotStateCoroutine(this.enabled, pttController, pressedState, hotspotState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HotspotStateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        // The pressed holder must hold a Boolean; a null or non-Boolean value throws on the cast
        // or the unboxing.
        if (((Boolean) this.pressedState.getValue()).booleanValue() && !this.enabled) {
            this.hotspotState.setValue("hotspot");
            MainViewModel pttController = this.rippleState;
            Boolean bool = Boolean.FALSE;
            MutableStateFlow flowState = pttController.navigateTrigger;
            // Throws NullPointerException here if the flow field is null, before setValue is
            // reached.
            flowState.getClass();
            flowState.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
