// Stand-in for the UI toolkit internal the callers use as: withFrameNanos step lambda of UpdatableAnimationState; ctor(owner, scale, target).
package app.core;

public final class AnimationStep {
}
