// Stand-in for the Row/Column/Box content receiver (androidx.compose.foundation.layout.RowScope, ColumnScope, BoxScope, FlowRowScope) under this name.
package app.core;

public interface FlowRowScope extends androidx.compose.foundation.layout.LayoutScope {
}
