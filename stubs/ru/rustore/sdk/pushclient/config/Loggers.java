// Stand-in for the push SDK's shared logger: the config's logger, or the SDK's default one before init.
package ru.rustore.sdk.pushclient.config;

import app.core.Logger2;

public final class Loggers {
    public static final Logger2 logger = ConfigModule.resolveLogger();

    private Loggers() {
    }
}
