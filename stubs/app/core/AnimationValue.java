// Stand-in for androidx.compose.animation.core.AnimationVector1D.
package app.core;

public final class AnimationValue {
}
