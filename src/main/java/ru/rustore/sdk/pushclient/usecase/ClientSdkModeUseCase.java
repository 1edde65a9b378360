/*
 * Wraps one client SDK mode provider, stored in a final field at construction; the class holds no
 * other state.
 */
package ru.rustore.sdk.pushclient.usecase;

import ru.rustore.sdk.pushclient.di.ClientSdkModeProvider;

import app.core.Intrinsics;

public final class ClientSdkModeUseCase {
    public final ClientSdkModeProvider clientSdkModeRepository;

    public ClientSdkModeUseCase(ClientSdkModeProvider clientSdkModeRepository) {
        Intrinsics.n(clientSdkModeRepository, "clientSdkModeRepository");
        this.clientSdkModeRepository = clientSdkModeRepository;
    }
}
