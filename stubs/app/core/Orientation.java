// Stand-in for androidx.compose.foundation.gestures.Orientation.
package app.core;

public final class Orientation {
}
