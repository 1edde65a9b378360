// Stand-in for androidx.compose.animation.core.Animatable<Offset>.
package app.core;

public final class PointAnimator {
}
