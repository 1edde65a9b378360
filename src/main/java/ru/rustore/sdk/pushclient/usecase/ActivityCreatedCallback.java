/*
 * Adapts the use case's onActivityCreated(Activity, Bundle) to a two-argument function reference
 * so it can be passed as a Function2. Invoking it starts a coroutine on the use case's scope
 * instead of doing the work inline.
 */
package ru.rustore.sdk.pushclient.usecase;

import android.app.Activity;

import kotlin.jvm.internal.FunctionReference;
import app.core.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
public final class ActivityCreatedCallback extends FunctionReference implements Function2 {

    public ActivityCreatedCallback(RegisterPushClickActivityCallbackUseCase useCase) {
        super(2, useCase, RegisterPushClickActivityCallbackUseCase.class, "onActivityCreated", "onActivityCreated(Landroid/app/Activity;Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object activity, Object savedInstanceState) {
        // Only the activity is used; the saved-instance Bundle argument is ignored.
        Activity activity2 = (Activity) activity;
        Intrinsics.n(activity2, "p0");
        RegisterPushClickActivityCallbackUseCase useCase = (RegisterPushClickActivityCallbackUseCase) this.receiver;
        // Handles the created activity in a coroutine on the use case's scope.
        BuildersKt.launch(useCase.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnActivityCreatedCoroutine(activity2, useCase));
        // Returns as soon as the coroutine is launched, before the activity handling has finished.
        return Unit.INSTANCE;
    }
}
