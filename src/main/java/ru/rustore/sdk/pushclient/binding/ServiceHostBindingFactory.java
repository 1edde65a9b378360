/*
 * Builds the connection pair for one master host around a single ClientHostBindingState that holds
 * the project id, context, host list, logger and no-host callback. The auth-side
 * HostConnectionBinder is built from values read back out of that state, and both test adapters
 * wrap the same state object, so they work from one shared binding. Unlike the push variant, this
 * factory does not use the token timeout.
 */
package ru.rustore.sdk.pushclient.binding;

import android.content.Context;

import java.util.List;

import ru.rustore.sdk.pushclient.topics.HostConnectionBinder;
import ru.rustore.sdk.pushclient.connection.ServiceConnectionPair;
import ru.rustore.sdk.pushclient.ipc.ClientHostBindingState;
import ru.rustore.sdk.pushclient.ipc.TestAuthIPCClientAdapter;
import ru.rustore.sdk.pushclient.ipc.TestPushIPCClientAdapter;
import ru.rustore.sdk.pushclient.data.StartIpcClientsLambda;

import app.core.Intrinsics;
import app.core.Logger2;
import com.vk.push.core.masterhost.MasterHost;
import kotlin.collections.CollectionsKt;

public final class ServiceHostBindingFactory implements HostBindingFactory {
    public final Context context;
    public final String projectId;
    public final Logger2 logger;

    public ServiceHostBindingFactory(Context context, String projectId, Logger2 logger) {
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
        List preferredHosts = CollectionsKt.listOf(masterHost);
        ClientHostBindingState state = new ClientHostBindingState(
                projectId,
                context,
                preferredHosts,
                logger,
                onNoHostToBind
        );
        // Context, hosts, logger and callback are read from the state rather than from this
        // factory's fields, so the binder is built from exactly the values the state holds.
        HostConnectionBinder authClient = new HostConnectionBinder(
                ClientHostBindingState.contextOf(state),
                ClientHostBindingState.preferredHostsOf(state),
                ClientHostBindingState.loggerOf(state),
                state.onNoHostToBind
        );
        TestAuthIPCClientAdapter testClient = new TestAuthIPCClientAdapter(state, authClient);
        TestPushIPCClientAdapter pushClient = new TestPushIPCClientAdapter(state);
        // The state is also returned in the pair's third slot, so callers can reach the same
        // binding that both adapters share.
        return new ServiceConnectionPair(testClient, pushClient, state);
    }
}
