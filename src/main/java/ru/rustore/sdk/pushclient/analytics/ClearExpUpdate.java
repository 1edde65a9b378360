/*
 * Turns a ClientAnalyticsContextData into a copy whose exp map is empty and whose externalId is
 * unchanged; the singleton INSTANCE carries no state, so it can be reused for every update.
 */
package ru.rustore.sdk.pushclient.analytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import kotlin.collections.MapsKt;
import app.core.ValueCallback;

public final class ClearExpUpdate extends LambdaBase implements ValueCallback {

    public static final ClearExpUpdate INSTANCE = new ClearExpUpdate();

    public ClearExpUpdate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ClientAnalyticsContextData update = (ClientAnalyticsContextData) obj;
        Intrinsics.checkNotNullParameter(update, "$this$update");
        Map emptyMap = MapsKt.emptyMap();
        // Mask 1 makes copy take externalId from the source and ignore the null argument, while
        // the empty map passed here replaces exp.
        return ClientAnalyticsContextData.copy(update, null, emptyMap, 1);
    }
}
