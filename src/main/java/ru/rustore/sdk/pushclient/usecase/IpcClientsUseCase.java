/*
 * Wraps one IPC clients provider, stored in a final field at construction, with no further state
 * of its own.
 */
package ru.rustore.sdk.pushclient.usecase;

import ru.rustore.sdk.pushclient.di.IpcClientsProvider;

import app.core.Intrinsics;

public final class IpcClientsUseCase {
    public final IpcClientsProvider ipcClientsRepository;

    public IpcClientsUseCase(IpcClientsProvider ipcClientsRepository) {
        Intrinsics.n(ipcClientsRepository, "ipcClientsRepository");
        this.ipcClientsRepository = ipcClientsRepository;
    }
}
