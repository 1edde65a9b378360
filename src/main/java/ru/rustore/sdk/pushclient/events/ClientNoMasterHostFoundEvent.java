/*
 * Analytics event reporting that no master host was found, and it carries the installed app list
 * under "installed_apps". getParams builds the parameter map fresh on each call and ignores its
 * continuation.
 */
package ru.rustore.sdk.pushclient.events;

import java.util.ArrayList;
import java.util.List;

import app.core.AnalyticsEvent;
import kotlin.coroutines.Continuation;
import kotlin.collections.builders.MapBuilder;
import app.core.ParamsUtils;

public final class ClientNoMasterHostFoundEvent extends AnalyticsEvent {

    public final List<String> installedApps;

    public static final int VERSION = 0;

    public ClientNoMasterHostFoundEvent(ArrayList arrayList) {
        super("vkcm_sdk_client_no_master_host_found");
        // The list is stored as given, so later changes made by the caller show up in the
        // parameters.
        this.installedApps = arrayList;
    }

    @Override
    public final Object getParams(Continuation continuation) {
        MapBuilder mapBuilder = new MapBuilder();
        ParamsUtils.putStringList(mapBuilder, "installed_apps", this.installedApps);
        return mapBuilder.build();
    }
}
