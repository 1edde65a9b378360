// Stand-in for the coroutine-context key of DataStore's updating-data element (R8 name DX in this package): marks that an updateData call is running.
package x;

import kotlin.coroutines.CoroutineContext;

public final class DX {
    private DX() {}

    public static final CoroutineContext.Key<CoroutineContext.Element> w = new CoroutineContext.Key<CoroutineContext.Element>() {};
}
