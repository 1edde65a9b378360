// Stand-in for androidx.compose.foundation.FocusedBoundsObserverNode.
package app.core;

public final class BoundsReporter {
}
