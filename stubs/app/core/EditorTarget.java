// Stand-in for androidx.compose.foundation.text TextLayoutState.
package app.core;

public final class EditorTarget {
}
