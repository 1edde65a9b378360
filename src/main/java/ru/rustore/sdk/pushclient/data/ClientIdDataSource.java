/*
 * Holds a logger derived from the one passed in and tagged ClientIdDataSource. The logger argument
 * must not be null.
 */
package ru.rustore.sdk.pushclient.data;

import app.core.ClientIdStore;
import app.core.Intrinsics;
import app.core.Logger2;

public final class ClientIdDataSource {
    public ClientIdStore clientId;
    public final Logger2 logger;

    public ClientIdDataSource(ClientIdStore clientId2, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.logger = logger2.createLogger("ClientIdDataSource");
    }
}
