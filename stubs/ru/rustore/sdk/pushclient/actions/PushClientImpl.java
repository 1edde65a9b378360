// Stand-in for the push SDK's PushClientImpl: the client built by the factory from its dependencies.
package ru.rustore.sdk.pushclient.actions;

import app.core.ErrorHandler;
import app.core.HttpClient;
import app.core.Logger2;
import ru.rustore.sdk.pushclient.api.PushApi;
import ru.rustore.sdk.pushclient.config.ServiceConfig;
import ru.rustore.sdk.pushclient.data.ClientIdSource;
import ru.rustore.sdk.pushclient.usecase.ClientIdUseCase;
import ru.rustore.sdk.pushclient.usecase.DeviceInfoUseCase;
import ru.rustore.sdk.pushclient.usecase.IpcSyncUseCase;
import ru.rustore.sdk.pushclient.usecase.PushTokenRepository;

public final class PushClientImpl {
    public final ServiceConfig serviceConfig;
    public final PushApi pushApi;
    public final PushTokenRepository pushTokenRepository;
    public final ClientIdUseCase clientIdUseCase;
    public final IpcSyncUseCase ipcSyncUseCase;
    public final DeviceInfoUseCase deviceInfoUseCase;
    public final HttpClient httpClient;
    public final ErrorHandler errorHandler;
    public final ClientIdSource clientIdSource;
    public final Logger2 logger;

    public PushClientImpl(ServiceConfig serviceConfig, PushApi pushApi, PushTokenRepository pushTokenRepository,
            ClientIdUseCase clientIdUseCase, IpcSyncUseCase ipcSyncUseCase, DeviceInfoUseCase deviceInfoUseCase,
            HttpClient httpClient, ErrorHandler errorHandler, ClientIdSource clientIdSource, Logger2 logger) {
        this.serviceConfig = serviceConfig;
        this.pushApi = pushApi;
        this.pushTokenRepository = pushTokenRepository;
        this.clientIdUseCase = clientIdUseCase;
        this.ipcSyncUseCase = ipcSyncUseCase;
        this.deviceInfoUseCase = deviceInfoUseCase;
        this.httpClient = httpClient;
        this.errorHandler = errorHandler;
        this.clientIdSource = clientIdSource;
        this.logger = logger;
    }
}
