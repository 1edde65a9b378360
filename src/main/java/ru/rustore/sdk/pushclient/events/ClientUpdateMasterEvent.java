package ru.rustore.sdk.pushclient.events;

import core.AnalyticsEvent;
import core.Continuation;
import core.MapUtils;

public final class ClientUpdateMasterEvent extends AnalyticsEvent {

    public ClientUpdateMasterEvent() {
        super("vkcm_sdk_client_update_master");
    }

    @Override
    public final Object getParams(Continuation continuation) {
        // This event carries only its name and no parameters.
        return MapUtils.EMPTY_MAP;
    }
}
