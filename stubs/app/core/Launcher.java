// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt (awaitFirstDown/waitForUp).
package app.core;

public final class Launcher {
}
