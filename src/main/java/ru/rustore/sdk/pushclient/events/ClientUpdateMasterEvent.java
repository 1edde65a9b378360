/*
 * Analytics event that reports a master update and carries no parameters, so getParams returns an
 * empty map and never uses its continuation.
 */
package ru.rustore.sdk.pushclient.events;

import app.core.AnalyticsEvent;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;

public final class ClientUpdateMasterEvent extends AnalyticsEvent {

    public ClientUpdateMasterEvent() {
        super("vkcm_sdk_client_update_master");
    }

    @Override
    public final Object getParams(Continuation continuation) {
        return MapsKt.emptyMap();
    }
}
