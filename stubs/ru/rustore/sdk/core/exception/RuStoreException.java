// Stand-in for RuStore SDK core's RuStoreException: base of the errors the store SDKs report.
package ru.rustore.sdk.core.exception;

public class RuStoreException extends RuntimeException {
    public RuStoreException(String message) {
        super(message);
    }
}
