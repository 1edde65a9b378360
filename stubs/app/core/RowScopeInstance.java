// Stand-in for the Row/Column/Box content receiver (androidx.compose.foundation.layout.RowScope, ColumnScope, BoxScope, FlowRowScope) under this name.
package app.core;

public interface RowScopeInstance extends androidx.compose.foundation.layout.LayoutScope {
    androidx.compose.foundation.layout.LayoutScopeInstance INSTANCE = androidx.compose.foundation.layout.LayoutScopeInstance.INSTANCE;
}
