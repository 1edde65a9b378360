/*
 * Continuation state for the suspending sendPushClickEvent of the push-click use case. It stores
 * the use case, the push id and the analytics payload across suspension points, along with the
 * label that records where to resume.
 */
package ru.rustore.sdk.pushclient.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.core.NotificationAnalyticsPayload;

@DebugMetadata(c = "ru.rustore.sdk.pushclient.internal.domain.usecase.RegisterPushClickActivityCallbackUseCase", f = "RegisterPushClickActivityCallbackUseCase.kt", l = {58, 60}, m = "sendPushClickEvent")
public final class SendPushClickEventContinuation extends ContinuationImpl {
    public final RegisterPushClickActivityCallbackUseCase boundUseCase;
    public int label;
    public Object result;
    public RegisterPushClickActivityCallbackUseCase useCase;
    public String pushId;
    public NotificationAnalyticsPayload scope;

    public SendPushClickEventContinuation(RegisterPushClickActivityCallbackUseCase boundUseCase, Continuation continuation) {
        super(continuation);
        this.boundUseCase = boundUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the value delivered on resumption, then re-enters sendPushClickEvent with this
        // object as its continuation and null for the other two arguments.
        this.result = obj;
        // The sign bit marks a resumption of the suspended call.
        label |= Integer.MIN_VALUE;
        return RegisterPushClickActivityCallbackUseCase.sendPushClickEvent(this.boundUseCase, null, null, this);
    }
}
