// Stand-in for androidx.compose.foundation.gestures drag node.
package app.core;

public final class DragDetector {
}
