// Stand-in for androidx.compose.foundation.gestures.DraggableState.
package app.core;

public final class DragState {
}
