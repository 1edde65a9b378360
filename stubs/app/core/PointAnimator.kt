// Stand-in for androidx.compose.animation.core.Animatable<Offset>, its animateTo and snapTo blocks and
// Offset.isSpecified. Nothing is drawn here, so an animation reaches its target at once; a change takes
// the animator's mutex, as the toolkit's do.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PointAnimator(initial: PointValue) {
    @Volatile var value: PointValue = initial
    val mutex = Mutex()
}

/** An offset is unspecified when both of its halves hold the toolkit's NaN. */
fun isSpecifiedPoint(packed: Long): Boolean = packed != 0x7FC000007FC00000L

/** Runs [block] while holding [mutex]. */
suspend fun <T> runLocked(mutex: Mutex, block: suspend () -> T): T = mutex.withLock { block() }

/** Moves the animator to the offset [packed]. */
class AnimateToPoint(private val animator: PointAnimator, private val packed: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animator.mutex.withLock { animator.value = PointValue(packed) }
    }
}

/** Sets the animator's value without animating; the caller holds the mutex. */
class SnapToPoint(private val animator: PointAnimator, private val target: PointValue, completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        animator.value = target
    }
}
