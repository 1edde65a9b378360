/*
 * Reads a push token part and a message id from a notification Bundle and, when both exist and the
 * token part normalizes to a non-null value, wraps them in a NotificationAnalyticsPayload; any
 * other case yields null. It runs as a suspend lambda body. invoke builds a fresh instance bound
 * to the caller's continuation and at once calls invokeSuspend with Unit. The Bundle captured at
 * construction is therefore the only input.
 */
package ru.rustore.sdk.pushclient.analytics2;

import android.os.Bundle;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import app.core.NotificationAnalyticsPayload;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.TokenPartNormalizer;
import kotlin.Unit;
@DebugMetadata(c = "ru.rustore.sdk.pushclient.internal.analytics.utils.ClickNotificationUtils$getAnalyticsPayload$2", f = "ClickNotificationUtils.kt", l = {}, m = "invokeSuspend")
public final class GetAnalyticsPayload extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured notification extras. They may be null, in which case both lookups give null and the
    // result is null.
    public final Bundle $bundle;

    public GetAnalyticsPayload(Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.$bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetAnalyticsPayload(this.$bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new GetAnalyticsPayload(this.$bundle, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        String str2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure. No step below suspends, so the payload
        // is computed in a single pass.
        ResultKt.throwOnFailure(obj);
        Bundle bundle = this.$bundle;
        if (bundle != null) {
            str = bundle.getString("vkpns.analytics_payload.push_token_part");
        } else {
            str = null;
        }
        Bundle bundle2 = this.$bundle;
        if (bundle2 != null) {
            str2 = bundle2.getString("vkpns.analytics_payload.message_id");
        } else {
            str2 = null;
        }
        // Both keys must be present. A valid token part with no message id still returns null, and
        // so does a token part that TokenPartNormalizer rejects.
        if (str != null && str2 != null) {
            String normalize = TokenPartNormalizer.normalize(str);
            if (normalize != null) {
                return new NotificationAnalyticsPayload(normalize, str2);
            }
            return null;
        }
        return null;
    }
}
