// Stand-in for androidx.compose.ui.MotionDurationScale$Key.
package app.core;

public final class AnimationKey {
}
