// Stand-in for the RuStore push SDK's RuStorePushClientException and its host errors.
package ru.rustore.sdk.pushclient.messaging.exception;

import ru.rustore.sdk.core.exception.RuStoreException;

public abstract class RuStorePushClientException extends RuStoreException {
    RuStorePushClientException(String message) {
        super(message);
    }

    public static final class HostAppNotInstalledException extends RuStorePushClientException {
        public HostAppNotInstalledException() {
            super("No push host app is installed");
        }
    }

    public static final class HostAppBackgroundWorkPermissionNotGranted extends RuStorePushClientException {
        public HostAppBackgroundWorkPermissionNotGranted() {
            super("The push host app may not work in the background");
        }
    }

    public static final class UnauthorizedException extends RuStorePushClientException {
        public UnauthorizedException() {
            super("The user is not signed in to the push host app");
        }
    }
}
