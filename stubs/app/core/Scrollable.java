// Stand-in for androidx.compose.foundation.gestures.ScrollableState.
package app.core;

public final class Scrollable {
}
