package app.core;

/**
 * Receives each emitted value and may suspend while handling it.
 */
public interface FlowCollector {

    Object emit(Object value, Continuation continuation);
}
