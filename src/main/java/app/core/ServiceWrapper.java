/*
 * Implements Flag by holding one WrappedService as its delegate, fixed at construction.
 */
package app.core;

public final class ServiceWrapper implements Flag {
    public final WrappedService delegate;

    public ServiceWrapper(WrappedService service) {
        this.delegate = service;
    }
}
