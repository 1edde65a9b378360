// Stand-in for androidx.compose.ui.MotionDurationScale: a coroutine context element that scales animation durations.
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface DurationScale extends CoroutineContext.Element {
    /** The duration multiplier; 0 turns animations off. */
    float factor();
}
