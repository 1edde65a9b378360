// Stand-in for RuStore SDK core's RuStoreUnknownFeatureException.
package ru.rustore.sdk.core.exception;

public final class RuStoreUnknownFeatureException extends RuStoreException {
    public RuStoreUnknownFeatureException() {
        super("RuStore does not know this feature");
    }
}
