// Stand-in for an OK Tracer internal (R8 name vp0): e = the coroutine context tracer work runs in, which
// carries no elements of its own here.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class vp0 {
    private vp0() {
    }

    public static CoroutineContext e() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
