/*
 * Reports, as the boxed Boolean result of a suspend lambda body, whether a notification Bundle
 * carries the click-event marker key. invoke constructs a fresh instance bound to the given
 * continuation and runs invokeSuspend at once with Unit.
 */
package ru.rustore.sdk.pushclient.analytics2;

import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
@DebugMetadata(c = "ru.rustore.sdk.pushclient.internal.analytics.utils.ClickNotificationUtils$isClickSDKNotificationEventHappen$2", f = "ClickNotificationUtils.kt", l = {}, m = "invokeSuspend")
public final class IsClickSdkNotificationEventHappen extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bundle $bundle;

    public IsClickSdkNotificationEventHappen(Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.$bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IsClickSdkNotificationEventHappen(this.$bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new IsClickSdkNotificationEventHappen(this.$bundle, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bundle bundle = this.$bundle;
        // Only the presence of the key is tested, not its value, so a marker stored with any type
        // or with a null value still counts as a click. A null Bundle counts as no click event.
        if (bundle != null && bundle.containsKey("vkpns.click_event_marker")) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
