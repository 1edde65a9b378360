/*
 * Wraps the ClientSdkModeDataStore so it can be handed to consumers as one dependency. A null
 * store is rejected at construction.
 */
package ru.rustore.sdk.pushclient.di;

import ru.rustore.sdk.pushclient.data.ClientSdkModeDataStore;

import app.core.Intrinsics;

public final class ClientSdkModeProvider {
    public final ClientSdkModeDataStore clientSdkModeDataStore;

    public ClientSdkModeProvider(ClientSdkModeDataStore clientSdkModeDataStore) {
        Intrinsics.checkNotNullParameter(clientSdkModeDataStore, "clientSdkModeDataStore");
        this.clientSdkModeDataStore = clientSdkModeDataStore;
    }
}
