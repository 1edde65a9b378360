/*
 * Turns a ClientAnalyticsContextData into a copy whose externalId is null and whose exp map is
 * unchanged; INSTANCE holds no state.
 */
package ru.rustore.sdk.pushclient.analytics;

import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import app.core.ValueCallback;

public final class ClearExternalIdUpdate extends LambdaBase implements ValueCallback {

    public static final ClearExternalIdUpdate INSTANCE = new ClearExternalIdUpdate();

    public ClearExternalIdUpdate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ClientAnalyticsContextData update = (ClientAnalyticsContextData) obj;
        Intrinsics.checkNotNullParameter(update, "$this$update");
        // Mask 2 makes copy keep the source's exp, so only the null externalId argument takes
        // effect.
        return ClientAnalyticsContextData.copy(update, null, null, 2);
    }
}
