// Stand-in for androidx.compose.foundation.gestures (gesture target).
package app.core;

public final class RunTarget {
}
