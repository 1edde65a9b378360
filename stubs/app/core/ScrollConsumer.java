// Stand-in for androidx.compose.foundation.gestures.ScrollScope.
package app.core;

public final class ScrollConsumer {
}
