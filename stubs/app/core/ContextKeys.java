// Stand-in for androidx.compose.ui.MotionDurationScale.Key: a constant object, here also used as a remember key.
package app.core;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys implements CoroutineContext.Key<DurationScale> {
    public static final ContextKeys INSTANCE = new ContextKeys();
    /** The key a duration scale is found under in a coroutine context. */
    public static final ContextKeys SPEED_SCALE = INSTANCE;

    private ContextKeys() {}
}
