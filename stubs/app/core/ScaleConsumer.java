// Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl.
package app.core;

public final class ScaleConsumer {
}
