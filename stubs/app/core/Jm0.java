// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt.detectTapGestures.
package app.core;

public final class Jm0 {
}
