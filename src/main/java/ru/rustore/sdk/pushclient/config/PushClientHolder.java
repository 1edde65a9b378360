/*
 * Fixes the client logger at class initialization, using the config's logger or a fallback, and
 * registers a lazy push client. The client itself is built only when pushClient is first read, and
 * PushClientFactory then uses this logger.
 */
package ru.rustore.sdk.pushclient.config;

import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig;

import ru.rustore.sdk.pushclient.common.logger.DefaultLogger;
import kotlin.Lazy;
import app.core.Logger2;
import kotlin.LazyKt;

public final class PushClientHolder {
    public static final Lazy pushClient;
    public static final Logger2 logger;

    static {
        VkpnsPushConfig config = ConfigModule.vkpnsPushConfig;
        Logger2 configLogger;
        if (config == null || (configLogger = config.logger) == null) {
            configLogger = new DefaultLogger("VkpnsClientSdk");
        }
        logger = configLogger;
        pushClient = LazyKt.lazy(PushClientFactory.INSTANCE);
    }
}
