/*
 * Exposes the ClientIdDataSource to dependents as a single injectable holder. A null data source
 * is rejected.
 */
package ru.rustore.sdk.pushclient.di;

import ru.rustore.sdk.pushclient.data.ClientIdDataSource;

import app.core.Intrinsics;

public final class ClientIdProvider {
    public final ClientIdDataSource clientIdDataSource;

    public ClientIdProvider(ClientIdDataSource clientIdDataSource) {
        Intrinsics.checkNotNullParameter(clientIdDataSource, "clientIdDataSource");
        this.clientIdDataSource = clientIdDataSource;
    }
}
