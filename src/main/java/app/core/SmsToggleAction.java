/*
 * A coroutine body that captures the defaultSmsOnly flag, the view model and two delegated values.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once with Unit.
 * invokeSuspend has no suspension point, so its whole effect happens inside that call and Unit is
 * returned.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Switches the mode to "sms" when SMS is enabled and SMS-only is the default, then resets the
 * controller's flag.
 */
public final class SmsToggleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $defaultSmsOnly;
    public final ValueSetter $smsEnabled$delegate;
    public final ValueSetter $smsMode$delegate;
    public final MainViewModel $viewModel;

    public SmsToggleAction(boolean z, MainViewModel pttController, ValueSetter valueSetter, ValueSetter valueSetter2, Continuation continuation) {
        super(2, continuation);
        this.$defaultSmsOnly = z;
        this.$viewModel = pttController;
        this.$smsEnabled$delegate = valueSetter;
        this.$smsMode$delegate = valueSetter2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmsToggleAction(this.$defaultSmsOnly, this.$viewModel, this.$smsEnabled$delegate, this.$smsMode$delegate, continuation);
    }

    /**
     * Each call builds a new instance bound to the given continuation and carrying the same
     * captured values.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SmsToggleAction smsToggleAction = (SmsToggleAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        smsToggleAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Both conditions must hold: with smsEnabled true but defaultSmsOnly false, neither the
        // mode nor smsTrigger changes.
        if (((Boolean) this.$smsEnabled$delegate.getValue()).booleanValue() && this.$defaultSmsOnly) {
            this.$smsMode$delegate.setValue("sms");
            MainViewModel pttController = this.$viewModel;
            Boolean bool = Boolean.FALSE;
            // smsTrigger is set to false only after the mode has been written.
            MutableStateFlow stateFlow = pttController.smsTrigger;
            stateFlow.getClass();
            stateFlow.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
