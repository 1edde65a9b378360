// Stand-in for RuStore SDK core's RuStoreFeatureUnavailableException.
package ru.rustore.sdk.core.exception;

public final class RuStoreFeatureUnavailableException extends RuStoreException {
    public RuStoreFeatureUnavailableException() {
        super("The feature is not available in RuStore");
    }
}
