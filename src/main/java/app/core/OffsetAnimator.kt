/*
 * Flings along the source's orientation, starting from that axis's component of sizePx with
 * direction adjusted, inside the gesture scope's fling context. The result is written into target
 * by copying the value read before the fling.
 */
package app.core

import kotlinx.coroutines.withContext

internal class OffsetAnimator(
    private val source: FlowContext,
    private val target: DelaySlot,
    private val sizePx: Long,
) {
    suspend fun animate(item: RequestItem) {
        val pd = DragScopeAdapter(source, item)
        val gestureScope = source.gestureScope
        val origin = target.value
        val start = source.adjustDirection(
            if (source.orientation == Orientation.Horizontal) PackedVector.x(sizePx) else PackedVector.y(sizePx)
        )
        val end = withContext(gestureScope.flingSpec) {
            fling(start, gestureScope, pd)
        }
        // The same direction adjustment is applied to the fling's end value as was applied to its
        // start.
        val resolved = source.adjustDirection(end)
        target.value = when (source.orientation) {
            Orientation.Horizontal -> PackedVector.copy(origin, resolved, 0.0f, 2)
            Orientation.Vertical -> PackedVector.copy(origin, 0.0f, resolved, 1)
        }
    }
}
