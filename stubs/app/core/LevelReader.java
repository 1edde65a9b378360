// Stand-in for androidx.compose.ui.MotionDurationScaleKt (durationScale).
package app.core;

public final class LevelReader {
}
