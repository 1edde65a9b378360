package ru.rustore.sdk.pushclient.config;

import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig;

import app.core.DefaultLogger;
import app.core.Delay;
import app.core.LazyValue;
import app.core.Logger2;

/**
 * The logger is fixed when this class first loads; a config set later does not change it.
 */
public final class PushClientHolder {
    public static final LazyValue pushClient;
    public static final Logger2 logger;

    static {
        VkpnsPushConfig config = ConfigModule.vkpnsPushConfig;
        Logger2 configLogger;
        // Falls back to a default logger when no config exists yet or it has no logger.
        if (config == null || (configLogger = config.logger) == null) {
            configLogger = new DefaultLogger("VkpnsClientSdk");
        }
        logger = configLogger;
        // The client is built only on first read of pushClient, by PushClientFactory.
        pushClient = Delay.lazy(PushClientFactory.INSTANCE);
    }
}
