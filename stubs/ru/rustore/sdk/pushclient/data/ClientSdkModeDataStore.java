// Stand-in for the push SDK's SDK mode store: whether the client runs in test mode.
package ru.rustore.sdk.pushclient.data;

public final class ClientSdkModeDataStore {
    public final boolean testMode;

    public ClientSdkModeDataStore(boolean testMode) {
        this.testMode = testMode;
    }
}
