/*
 * Keeps the Application context and the logger needed to build push client parameters, and defines
 * a params type that reads them from a Context.
 */
package ru.rustore.sdk.pushclient.data;

import android.app.Application;
import android.content.Context;

import ru.rustore.sdk.pushclient.common.logger.DefaultLogger;
import ru.rustore.sdk.pushclient.provider.AbstractRuStorePushClientParams;

import app.core.Intrinsics;
import app.core.Logger2;

public final class PushClientParamsDataSource {
    public final Context context;
    public final Logger2 logger;

    public PushClientParamsDataSource(Application application, DefaultLogger defaultLogger) {
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(defaultLogger, "logger");
        // Stored as a plain Context. An Application lives as long as the process, so holding it
        // does not keep a shorter-lived component alive.
        this.context = application;
        this.logger = defaultLogger;
    }

    public static final class ContextPushClientParams extends AbstractRuStorePushClientParams {
        /**
         * The null check runs after super(context), so a null Context reaches the base constructor
         * before it is rejected.
         */
        public ContextPushClientParams(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}
