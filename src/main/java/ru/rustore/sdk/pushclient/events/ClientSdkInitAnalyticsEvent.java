/*
 * Analytics event for client initialization, and it carries a push token (which may be null) and
 * whether pushes are enabled. getParams turns these into string parameters. equals and hashCode
 * compare the same two fields, so events with equal fields count as duplicates.
 */
package ru.rustore.sdk.pushclient.events;

import app.core.AnalyticsEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.builders.MapBuilder;
import app.core.ParamsUtils;

public final class ClientSdkInitAnalyticsEvent extends AnalyticsEvent {

    public final String pushToken;
    public final boolean arePushesEnabled;

    public ClientSdkInitAnalyticsEvent(String pushToken, boolean arePushesEnabled) {
        super("vkcm_sdk_client_init");
        this.pushToken = pushToken;
        this.arePushesEnabled = arePushesEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientSdkInitAnalyticsEvent)) {
            return false;
        }
        ClientSdkInitAnalyticsEvent clientSdkInitAnalyticsEvent = (ClientSdkInitAnalyticsEvent) obj;
        if (!Intrinsics.areEqual(this.pushToken, clientSdkInitAnalyticsEvent.pushToken)) {
            return false;
        }
        if (this.arePushesEnabled != clientSdkInitAnalyticsEvent.arePushesEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getParams(Continuation continuation) {
        MapBuilder mapBuilder = new MapBuilder();
        // How the token is written, including for null, is decided by ParamsUtils.putPushToken.
        ParamsUtils.putPushToken(this.pushToken, mapBuilder);
        // The boolean is sent as the string "1" or "0" and not as "true" or "false".
        mapBuilder.put("are_pushes_enabled", this.arePushesEnabled ? "1" : "0");
        return mapBuilder.build();
    }

    @Override
    public final int hashCode() {
        String str = this.pushToken;
        // The result is 31 times the token hash (0 for null) plus 1 if pushes are enabled. For
        // example, a null token with pushes enabled hashes to 1.
        return (this.arePushesEnabled ? 1 : 0) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "ClientSdkInitAnalyticsEvent(pushToken=" + this.pushToken + ", arePushesEnabled=" + this.arePushesEnabled + ")";
    }
}
