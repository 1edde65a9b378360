/*
 * Returns a copy of a ClientAnalyticsContextData that keeps its externalId and replaces its exp
 * with the map captured at construction.
 */
package ru.rustore.sdk.pushclient.analytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import app.core.ValueCallback;

public final class SetExpUpdate extends LambdaBase implements ValueCallback {

    public final Map<String, String> exp;

    public SetExpUpdate(Map<String, String> map) {
        super(1);
        this.exp = map;
    }

    @Override
    public final Object invoke(Object obj) {
        ClientAnalyticsContextData update = (ClientAnalyticsContextData) obj;
        Intrinsics.checkNotNullParameter(update, "$this$update");
        Map<String, String> exp = this.exp;
        // Mask 1 takes externalId from the source, so the null argument is ignored and only exp
        // changes.
        return ClientAnalyticsContextData.copy(update, null, exp, 1);
    }
}
