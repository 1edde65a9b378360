// Stand-in for androidx.compose.foundation.gestures DragScope.
package app.core;

public final class DragScopeAdapter {
}
