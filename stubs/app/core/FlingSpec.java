// Stand-in for androidx.compose.foundation.gestures.FlingBehavior.
package app.core;

public final class FlingSpec {
}
