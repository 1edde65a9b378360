// Stand-in for androidx.compose.foundation.gestures (gesture controller).
package app.core;

public final class ScanController {
}
