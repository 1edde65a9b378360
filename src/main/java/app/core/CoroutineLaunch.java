package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** launch(context, start, block) with the masked arguments at their defaults. */
public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return CoreUtils.launch(scope, context, start, block, defaults);
    }
}
