/*
 * Wraps a single client id provider, which is kept in a final field set once at construction.
 */
package ru.rustore.sdk.pushclient.usecase;

import ru.rustore.sdk.pushclient.di.ClientIdProvider;

import app.core.Intrinsics;

public final class ClientIdUseCase {
    public final ClientIdProvider clientIdRepository;

    public ClientIdUseCase(ClientIdProvider clientIdRepository) {
        Intrinsics.n(clientIdRepository, "clientIdRepository");
        this.clientIdRepository = clientIdRepository;
    }
}
