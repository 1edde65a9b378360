// Stand-in for the push SDK's service locator: the client's dependencies, each built on first use from the config.
package ru.rustore.sdk.pushclient.config;

import android.content.Context;

import com.vk.push.core.masterhost.MasterHost;

import app.core.ClientIdStore;
import app.core.ErrorHandler;
import app.core.HttpClient;
import app.core.JsonConverter;
import kotlin.Lazy;
import kotlin.LazyKt;
import ru.rustore.sdk.pushclient.actions.VkpnsClient;
import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig;
import ru.rustore.sdk.pushclient.api.PushApi;
import ru.rustore.sdk.pushclient.binding.PushHostBindingFactory;
import ru.rustore.sdk.pushclient.data.ClientIdDataSource;
import ru.rustore.sdk.pushclient.data.ClientIdSource;
import ru.rustore.sdk.pushclient.data.IpcClientsDataSource;
import ru.rustore.sdk.pushclient.device.DeviceInfoProvider;
import ru.rustore.sdk.pushclient.di.ClientIdProvider;
import ru.rustore.sdk.pushclient.di.IpcClientsProvider;
import ru.rustore.sdk.pushclient.host.StorePushHost;
import ru.rustore.sdk.pushclient.network.ConnectivityChecker;

public final class ServiceLocator {
    public static final Lazy jsonConverter = LazyKt.lazy(JsonConverter::new);
    public static final Lazy errorHandler = LazyKt.lazy(() -> new ErrorHandler(ConfigModule.resolveLogger()));
    public static final Lazy clientIdSource = LazyKt.lazy(() -> new ClientIdSource(context()));
    public static final Lazy clientIdProvider = LazyKt.lazy(() ->
            new ClientIdProvider(new ClientIdDataSource(new ClientIdStore(context()), ConfigModule.resolveLogger())));
    public static final Lazy deviceInfoProvider = LazyKt.lazy(() -> new DeviceInfoProvider(context()));
    public static final Lazy connectivityChecker = LazyKt.lazy(() -> new ConnectivityChecker(context()));
    public static final Lazy ipcClientsProvider = LazyKt.lazy(() -> {
        VkpnsPushConfig config = ConfigModule.requireConfig();
        return new IpcClientsProvider(new IpcClientsDataSource(
                new PushHostBindingFactory(config.application, config.projectId, config.logger),
                new MasterHost(StorePushHost.PACKAGE),
                VkpnsClient.BIND_TIMEOUT_SECONDS));
    });

    private ServiceLocator() {
    }

    public static HttpClient httpClient() {
        return (HttpClient) NetworkHolder.jsonClient.getValue();
    }

    public static PushApi pushApi() {
        return new PushApi(httpClient(), ConfigModule.requireConfig().topicsEndpoint);
    }

    private static Context context() {
        return ConfigModule.requireConfig().application;
    }
}
