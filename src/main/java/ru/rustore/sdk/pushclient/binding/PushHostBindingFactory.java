/*
 * Builds the connection pair for one master host from two separate binders, a HostConnectionBinder
 * and a PushServiceBinder, which get the same single-element host list and logger. Each binder
 * receives its own wrapper around the same no-host callback, so either one can report that no host
 * was bound. The token timeout goes only to the PushServiceBinder, and the pair carries no binding
 * state.
 */
package ru.rustore.sdk.pushclient.binding;

import android.content.Context;

import java.util.List;

import ru.rustore.sdk.pushclient.topics.HostConnectionBinder;
import ru.rustore.sdk.pushclient.connection.ServiceConnectionPair;
import ru.rustore.sdk.pushclient.data.StartIpcClientsLambda;
import ru.rustore.sdk.pushclient.callback.PushServiceBinder;

import app.core.Intrinsics;
import app.core.Logger2;
import com.vk.push.core.masterhost.MasterHost;
import kotlin.collections.CollectionsKt;

public final class PushHostBindingFactory implements HostBindingFactory {
    public final Context context;
    public final String projectId;
    public final Logger2 logger;

    public PushHostBindingFactory(Context context, String projectId, Logger2 logger) {
        Intrinsics.n(context, "context");
        Intrinsics.n(projectId, "projectId");
        Intrinsics.n(logger, "logger");
        this.context = context;
        this.projectId = projectId;
        this.logger = logger;
    }

    @Override
    public final ServiceConnectionPair createBinding(MasterHost masterHost, long tokenTimeoutSeconds, StartIpcClientsLambda onNoHostToBind) {
        Intrinsics.n(masterHost, "masterHost");
        Intrinsics.n(onNoHostToBind, "onNoHostToBind");
        // A one-element list holding only the given master host; both binders receive this same
        // list instance as their host candidates.
        List list = CollectionsKt.listOf(masterHost);
        Context context = this.context;
        Logger2 logger = this.logger;
        NoHostToBindRelay relay = new NoHostToBindRelay(onNoHostToBind);
        Intrinsics.n(context, "context");
        Intrinsics.n(logger, "logger");
        HostConnectionBinder binder = new HostConnectionBinder(context, list, logger, relay);
        String projectId = this.projectId;
        Context context2 = this.context;
        Logger2 logger2 = this.logger;
        NoHostToBindForwarder forwarder = new NoHostToBindForwarder(onNoHostToBind);
        Intrinsics.n(projectId, "projectId");
        Intrinsics.n(context2, "context");
        Intrinsics.n(logger2, "logger");
        PushServiceBinder serviceBinder = new PushServiceBinder(projectId, context2, list, logger2, forwarder, tokenTimeoutSeconds);
        // The third slot is null here, unlike the service variant, which passes its shared binding
        // state in that position.
        return new ServiceConnectionPair(binder, serviceBinder, null);
    }
}
