/*
 * Narrows the coroutine flow collector to an emit that takes a raw Object value and a
 * continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {

    Object emit(Object value, Continuation continuation);
}
