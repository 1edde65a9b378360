// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec.
package app.core;

public class AnimationScope {
}
