/*
 * Holds the suspended state of a call to DataStoreImpl.i so that the call can be resumed.
 */
package x;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ht extends ContinuationImpl {
    public int s;

    public Object q;
    public final app.core.DataStoreImpl r;
    public app.core.DataSnapshot p;

    public ht(app.core.DataStoreImpl store, ContinuationImpl continuation) {
        super(continuation);
        r = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result in q and sets the top bit of s. It then calls r.i again, passing null,
        // false and this same continuation.
        q = result;
        s |= Integer.MIN_VALUE;
        return r.i(null, false, this);
    }
}
