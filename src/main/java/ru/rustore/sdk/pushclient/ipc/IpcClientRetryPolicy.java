/*
 * Gives RetryComponent a logger tagged IPCClientRetryComponent and a rule that decides, for the
 * given back-off, which failures are worth another attempt.
 */
package ru.rustore.sdk.pushclient.ipc;

import app.core.BackOff;
import app.core.Intrinsics;
import app.core.IpcConnectionException;
import app.core.Logger2;
import app.core.RemoteCallException;
import app.core.RetryComponent;

public final class IpcClientRetryPolicy extends RetryComponent {
    public final Logger2 logger;

    public IpcClientRetryPolicy(Logger2 logger2, BackOff backOff) {
        super(backOff);
        Intrinsics.checkNotNullParameter(logger2, "logger");
        Intrinsics.checkNotNullParameter(backOff, "backOff");
        this.logger = logger2.createLogger("IPCClientRetryComponent");
    }

    @Override
    public final Logger2 getLogger() {
        return this.logger;
    }

    @Override
    public final boolean isRetryableError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        if (th instanceof IpcConnectionException) {
            return true;
        }
        return th instanceof RemoteCallException;
    }
}
