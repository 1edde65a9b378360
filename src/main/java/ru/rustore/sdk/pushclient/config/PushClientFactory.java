/*
 * Assembles the push client implementation with its repositories and use cases; the lazy slot in
 * PushClientHolder runs this on first access. Shared collaborators come from ServiceLocator: the
 * push API, the client-id, IPC, device-info and connectivity providers, the HTTP client, the error
 * handler and the client-id source. New per-client objects, such as the token repository and the
 * IPC sync use case, are built here. Two loggers are used, the one fixed in PushClientHolder and
 * the one in Loggers.
 */
package ru.rustore.sdk.pushclient.config;

import ru.rustore.sdk.pushclient.actions.PushClientImpl;
import ru.rustore.sdk.pushclient.api.PushApi;
import ru.rustore.sdk.pushclient.di.ClientIdProvider;
import ru.rustore.sdk.pushclient.data.ClientIdRepositoryImpl;
import ru.rustore.sdk.pushclient.data.ClientIdSource;
import ru.rustore.sdk.pushclient.di.IpcClientsProvider;
import ru.rustore.sdk.pushclient.device.DeviceInfoProvider;
import ru.rustore.sdk.pushclient.ipc.IpcClientRetryPolicy;
import ru.rustore.sdk.pushclient.network.ConnectivityChecker;
import ru.rustore.sdk.pushclient.source.ConfigDataSource;
import ru.rustore.sdk.pushclient.usecase.ClientIdUseCase;
import ru.rustore.sdk.pushclient.usecase.DeviceInfoUseCase;
import ru.rustore.sdk.pushclient.usecase.IpcSyncUseCase;
import ru.rustore.sdk.pushclient.usecase.PushTokenRepository;

import app.core.ErrorHandler;
import app.core.HttpClient;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.Logger2;
import app.core.SchedulersKt;
import app.core.ValueProvider;

public final class PushClientFactory extends LambdaBase implements ValueProvider {
    public static final PushClientFactory INSTANCE = new PushClientFactory();
    /**
     * This declares a return type, so it is an ordinary method and not a constructor; invoke
     * delegates to it.
     */
    PushClientImpl PushClientFactory() {
        PushApi pushApi = ServiceLocator.pushApi();
        // Makes sure Loggers is initialized first.
        Logger2 loggersLogger = Loggers.logger;
        Intrinsics.checkNotNullParameter(PushClientHolder.logger, "logger");
        Intrinsics.checkNotNullParameter(pushApi, "pushTokenRepository");
        PushTokenRepository pushTokenRepository =
                new PushTokenRepository(pushApi, PushClientHolder.logger);
        ClientIdUseCase clientIdUseCase =
                new ClientIdUseCase((ClientIdProvider) ServiceLocator.clientIdProvider.getValue());
        // The client-id repository is backed by a fresh ConfigStore built with a null argument, a
        // different object from the ClientIdSource taken from ServiceLocator below.
        ClientIdRepositoryImpl clientIdRepository = new ClientIdRepositoryImpl(
                new ConfigDataSource(
                        new ConfigStore(null)));
        IpcClientsProvider ipcClientsProvider = (IpcClientsProvider) ServiceLocator.ipcClientsProvider.getValue();
        IpcSyncUseCase ipcSyncUseCase = new IpcSyncUseCase(
                clientIdRepository,
                new IpcClientRetryPolicy(Loggers.logger, SchedulersKt.ioScheduler()),
                ipcClientsProvider,
                Loggers.logger);
        DeviceInfoUseCase deviceInfoUseCase = new DeviceInfoUseCase((DeviceInfoProvider) ServiceLocator.deviceInfoProvider.getValue(), (ConnectivityChecker) ServiceLocator.connectivityChecker.getValue(), Loggers.logger);
        HttpClient httpClient = ServiceLocator.httpClient();
        ErrorHandler errorHandler =
                (ErrorHandler) ServiceLocator.errorHandler.getValue();
        ClientIdSource clientIdSource = (ClientIdSource) ServiceLocator.clientIdSource.getValue();
        // Arguments must follow the PushClientImpl constructor order; the ServiceConfig is built
        // fresh here with a null argument.
        return new PushClientImpl(
                new ServiceConfig(null),
                pushApi,
                pushTokenRepository,
                clientIdUseCase,
                ipcSyncUseCase,
                deviceInfoUseCase,
                httpClient,
                errorHandler,
                clientIdSource,
                PushClientHolder.logger
        );
    }

    public PushClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return PushClientFactory();
    }
}
