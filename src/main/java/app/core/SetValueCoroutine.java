/*
 * A one-argument suspend lambda that computes a new value from an AnimationState and the captured
 * value. It then stores the result in both the holder's flow and the state's current holder. The
 * body never suspends, so a single call runs it to completion.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SetValueCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AnimationState viewModel;
    public final Object value;

    public SetValueCoroutine(AnimationState animationState, Object obj, Continuation continuation) {
        super(1, continuation);
        this.viewModel = animationState;
        this.value = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SetValueCoroutine(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A fresh copy bound to the given continuation runs the body, and this instance stays
        // untouched. The result is not inspected because the body always returns Unit.
        SetValueCoroutine coroutine = (SetValueCoroutine) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnimationState viewModel = this.viewModel;
        AnimationState.getState(viewModel);
        Object calculate = AnimationState.compute(viewModel, this.value);
        Store store = viewModel.holder;
        // The same computed object is written to holder.flow first and then to current.
        store.flow.setValue(calculate);
        viewModel.current.setValue(calculate);
        return Unit.INSTANCE;
    }
}
