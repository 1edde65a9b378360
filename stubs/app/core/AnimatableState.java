// Stand-in for androidx.compose.animation.core.Animatable.
package app.core;

public final class AnimatableState {
}
