// Stand-in for androidx.compose.foundation.gestures (drag config).
package app.core;

public final class DetectorConfig {
}
