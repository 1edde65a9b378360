// Stand-in for androidx.compose.animation.core.Animatable (snapTo block).
package app.core;

public final class SnapToPoint {
}
