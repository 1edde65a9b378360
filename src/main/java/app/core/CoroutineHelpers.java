package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx launch with a defaults mask under the name the callers use. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** scope.launch(context, start, block) with defaults: bit 0 context, bit 1 start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return ComposeSupport.launch(scope, context, start, block, defaults);
    }
}
