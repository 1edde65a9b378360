// Stand-in for an OK Tracer internal (R8 name Lp): a coroutine context element carrying a limit (Hg).
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class Lp extends AbstractCoroutineContextElement {
    public final Hg limit;

    public Lp(Hg limit) {
        super(qp.e);
        this.limit = limit;
    }
}
