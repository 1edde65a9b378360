/*
 * Returns a copy of a ClientAnalyticsContextData that keeps its exp and sets externalId to the
 * value captured at construction. A null captured value clears the id.
 */
package ru.rustore.sdk.pushclient.analytics;

import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import app.core.ValueCallback;

public final class SetExternalIdUpdate extends LambdaBase implements ValueCallback {

    public final String externalId;

    public SetExternalIdUpdate(String str) {
        super(1);
        this.externalId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ClientAnalyticsContextData update = (ClientAnalyticsContextData) obj;
        Intrinsics.checkNotNullParameter(update, "$this$update");
        // Mask 2 takes exp from the source, so only the externalId argument takes effect.
        return ClientAnalyticsContextData.copy(update, this.externalId, null, 2);
    }
}
