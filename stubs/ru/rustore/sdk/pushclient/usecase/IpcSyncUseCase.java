// Stand-in for the push SDK's IPC sync use case: client id, retry policy and host clients used to sync with the host.
package ru.rustore.sdk.pushclient.usecase;

import app.core.Logger2;
import ru.rustore.sdk.pushclient.data.ClientIdRepositoryImpl;
import ru.rustore.sdk.pushclient.di.IpcClientsProvider;
import ru.rustore.sdk.pushclient.ipc.IpcClientRetryPolicy;

public final class IpcSyncUseCase {
    public final ClientIdRepositoryImpl clientIdRepository;
    public final IpcClientRetryPolicy retryPolicy;
    public final IpcClientsProvider ipcClientsProvider;
    public final Logger2 logger;

    public IpcSyncUseCase(ClientIdRepositoryImpl clientIdRepository, IpcClientRetryPolicy retryPolicy, IpcClientsProvider ipcClientsProvider, Logger2 logger) {
        this.clientIdRepository = clientIdRepository;
        this.retryPolicy = retryPolicy;
        this.ipcClientsProvider = ipcClientsProvider;
        this.logger = logger.createLogger("IpcSyncUseCase");
    }
}
