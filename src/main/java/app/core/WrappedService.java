package app.core;

/** A service that a ServiceWrapper holds unchanged. */
public interface WrappedService {
}
