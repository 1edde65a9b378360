// Stand-in for RuStore SDK core's RuStoreNotInstalledException.
package ru.rustore.sdk.core.exception;

public final class RuStoreNotInstalledException extends RuStoreException {
    public RuStoreNotInstalledException() {
        super("RuStore is not installed");
    }
}
