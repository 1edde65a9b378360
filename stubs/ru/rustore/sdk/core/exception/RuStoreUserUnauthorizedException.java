// Stand-in for RuStore SDK core's RuStoreUserUnauthorizedException.
package ru.rustore.sdk.core.exception;

public final class RuStoreUserUnauthorizedException extends RuStoreException {
    public RuStoreUserUnauthorizedException() {
        super("The user is not signed in to RuStore");
    }
}
