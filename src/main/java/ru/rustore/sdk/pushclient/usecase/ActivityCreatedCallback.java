package ru.rustore.sdk.pushclient.usecase;

import android.app.Activity;

import app.core.BuildersKt;
import app.core.FunctionReference;
import app.core.Intrinsics;
import app.core.SuspendFunction;
import app.core.Unit;

/**
 * Two-argument reference to onActivityCreated(Activity, Bundle); the Bundle argument is ignored
 * here and only the activity is passed on.
 */
public final class ActivityCreatedCallback extends FunctionReference implements SuspendFunction {

    public ActivityCreatedCallback(RegisterPushClickActivityCallbackUseCase useCase) {
        super(2, 0, RegisterPushClickActivityCallbackUseCase.class, useCase, "onActivityCreated", "onActivityCreated(Landroid/app/Activity;Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object activity, Object savedInstanceState) {
        Activity activity2 = (Activity) activity;
        Intrinsics.n(activity2, "p0");
        RegisterPushClickActivityCallbackUseCase useCase = (RegisterPushClickActivityCallbackUseCase) this.receiver;
        // Handles the created activity in a coroutine on the use case's scope.
        BuildersKt.M(useCase.scope, null, null, new OnActivityCreatedCoroutine(activity2, useCase, null), 3);
        return Unit.INSTANCE;
    }
}
