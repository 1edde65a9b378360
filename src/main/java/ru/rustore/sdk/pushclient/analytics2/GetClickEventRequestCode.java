/*
 * Reads the click-event request code stored as an int in a notification Bundle and returns it
 * boxed as an Integer, or null when no Bundle was given. invoke creates a new instance tied to the
 * supplied continuation and runs invokeSuspend immediately with Unit, so the lambda finishes
 * without suspending.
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
@DebugMetadata(c = "ru.rustore.sdk.pushclient.internal.analytics.utils.ClickNotificationUtils$getClickEventRequestCode$2", f = "ClickNotificationUtils.kt", l = {}, m = "invokeSuspend")
public final class GetClickEventRequestCode extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bundle $bundle;

    public GetClickEventRequestCode(Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.$bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetClickEventRequestCode(this.$bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new GetClickEventRequestCode(this.$bundle, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer num;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bundle bundle = this.$bundle;
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent or holds a non-int value. A non-null
            // Bundle without the request code therefore yields 0, not null, and a caller cannot
            // tell a stored 0 from a missing key.
            num = new Integer(bundle.getInt("vkpns.click_event_marker.request_code"));
        } else {
            num = null;
        }
        return num;
    }
}
