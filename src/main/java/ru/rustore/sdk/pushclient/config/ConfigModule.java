/*
 * Holds the process-wide push configuration in one volatile static field, and derives the logger
 * and the checked configuration from it. The other config classes read this field, so it must be
 * set before any of them runs.
 */
package ru.rustore.sdk.pushclient.config;

import ru.rustore.sdk.pushclient.actions.VkpnsPushConfig;

import ru.rustore.sdk.pushclient.common.logger.DefaultLogger;
import app.core.LoggerProvider;
import app.core.Logger2;

public final class ConfigModule implements LoggerProvider {
    public static final ConfigModule INSTANCE = new ConfigModule();

    public static volatile VkpnsPushConfig vkpnsPushConfig;

    public static Logger2 resolveLogger() {
        // The volatile field is read once into a local, so the null check and the logger read see
        // the same config even if another thread replaces it meanwhile.
        VkpnsPushConfig config = vkpnsPushConfig;
        Logger2 logger;
        if (config != null) {
            logger = config.logger;
            if (logger != null) {
                return logger;
            }
        }
        // A new fallback logger is built on each call that finds no config logger, and it is not
        // cached.
        logger = new DefaultLogger("VkpnsClientSdk");
        return logger;
    }

    public static VkpnsPushConfig requireConfig() {
        VkpnsPushConfig config = vkpnsPushConfig;
        if (config == null) {
            throw new IllegalStateException("ConfigModule.init() must be called before accessing its members");
        }
        return config;
    }

    @Override
    public final Logger2 provideLogger() {
        return resolveLogger();
    }
}
