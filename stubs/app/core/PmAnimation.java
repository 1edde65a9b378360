// Stand-in for androidx.compose.animation.core.VectorizedTweenSpec.
package app.core;

public final class PmAnimation {
}
