/*
 * Fixes one logger when the class is first initialized: the configured logger if the config and
 * its logger are already set, otherwise a fallback. Later config changes do not reach it.
 */
package ru.rustore.sdk.pushclient.config;

import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig;

import ru.rustore.sdk.pushclient.common.logger.DefaultLogger;
import app.core.Logger2;

public final class LoggerHolder {
    public static final Logger2 logger;

    static {
        VkpnsPushConfig config = ConfigModule.vkpnsPushConfig;
        Logger2 configLogger;
        if (config == null || (configLogger = config.logger) == null) {
            configLogger = new DefaultLogger("VkpnsClientSdk");
        }
        logger = configLogger;
    }
}
