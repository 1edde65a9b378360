/*
 * Starts a slider animation from the layout's current value.
 */
package app.core

class ResizeTask(
    private val config: FloatAnimator,
    private val layout: StateSource,
    private val slider: SliderSpec,
    private val item: ValueCallback
) {
    suspend operator fun invoke(scope: GestureScope) {
        val gesture = scope
        val spec = slider
        val source = layout
        // The start value comes from the layout source as read through the slider spec.
        val start = StateSource.initialValue(source, spec)
        val animator = config
        // The start value is set before animate, so the animation begins from where the layout is
        // now.
        animator.startValue = start
        val target = AnimationTarget(source, item, gesture, 4)
        val callback = Callback(source, animator, spec, 2)
        animator.animate(target, callback)
    }
}
