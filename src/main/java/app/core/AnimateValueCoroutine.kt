package app.core

/**
 * Animates the value back to 0 with a spring.
 */
private suspend fun animateValueCoroutine(animator: OffsetAnimationHost) {
    val animatable = animator.animatable
    val target = 0.0f
    // Stiffness 400 with damping 0.5 lets the value overshoot 0 slightly before settling.
    val spec = PhoneFormatter.spring(400.0f, 0.5f, 1)
    Animations.animateTo(animatable, target, spec)
}
