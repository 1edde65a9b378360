/*
 * Groups the Context and the logger that IPC client code needs into one object. Both arguments
 * must be non-null.
 */
package ru.rustore.sdk.pushclient.ipc;

import android.content.Context;

import app.core.Intrinsics;
import app.core.Logger2;

public final class IpcClientDependencies {
    public final Context context;
    public final Logger2 logger;

    public IpcClientDependencies(Context context, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.context = context;
        this.logger = logger2;
    }
}
