// Stand-in for an OK Tracer internal (R8 name qp): e = the context key of an Lp element.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class qp {
    private qp() {
    }

    public static final CoroutineContext.Key<Lp> e = new CoroutineContext.Key<Lp>() {
    };
}
