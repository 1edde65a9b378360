// Stand-in for a suspending block whose run call keeps its state in a SuspendingContinuation and re-enters through it.
package app.core;

import kotlin.coroutines.Continuation;

public interface SuspendingBlock {
    /** Runs (or, given its own continuation, resumes) the block; may return COROUTINE_SUSPENDED. */
    Object run(Object argument, Continuation continuation);
}
