// Stand-in for the push SDK's push token repository: the backend API tokens come from.
package ru.rustore.sdk.pushclient.usecase;

import app.core.Logger2;
import ru.rustore.sdk.pushclient.api.PushApi;

public final class PushTokenRepository {
    public final PushApi pushApi;
    public final Logger2 logger;

    public PushTokenRepository(PushApi pushApi, Logger2 logger) {
        this.pushApi = pushApi;
        this.logger = logger.createLogger("PushTokenRepository");
    }
}
