/*
 * Holds the IpcClientsDataSource so consumers receive it through one dependency. A null data
 * source is rejected at construction.
 */
package ru.rustore.sdk.pushclient.di;

import ru.rustore.sdk.pushclient.data.IpcClientsDataSource;

import app.core.Intrinsics;

public final class IpcClientsProvider {
    public final IpcClientsDataSource ipcClientsDataSource;

    public IpcClientsProvider(IpcClientsDataSource ipcClientsDataSource) {
        Intrinsics.checkNotNullParameter(ipcClientsDataSource, "ipcClientsDataSource");
        this.ipcClientsDataSource = ipcClientsDataSource;
    }
}
