// Stand-in for androidx.compose.foundation.layout.RowScopeInstance / ColumnScopeInstance / FlowRowScopeInstance: the one scope object every spelling of those receivers is.
package androidx.compose.foundation.layout;

public final class LayoutScopeInstance implements LayoutScope, app.core.RowScope, app.core.RowScopeInstance, app.core.ColumnScopeHolder, app.core.ColumnScopeImpl, app.core.ColumnWeights, app.core.ColumnScope, app.core.ContentScope, app.core.AlignedScope, app.core.FlowRowScope {
    public static final LayoutScopeInstance INSTANCE = new LayoutScopeInstance();

    private LayoutScopeInstance() {}
}
