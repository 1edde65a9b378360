// Stand-in for RuStore SDK core's RuStoreOutdatedException.
package ru.rustore.sdk.core.exception;

public final class RuStoreOutdatedException extends RuStoreException {
    public RuStoreOutdatedException() {
        super("RuStore is outdated");
    }
}
