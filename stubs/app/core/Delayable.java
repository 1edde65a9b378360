// Stand-in for kotlinx.coroutines' Delay under the name the callers use: a context element that can
// run a delayed step itself and cancel what it waits on.
package app.core;

import kotlin.coroutines.Continuation;

public interface Delayable {
    Object delay(long time, DelayContinuation source, Continuation continuation);

    void cancel();
}
