// Stand-in for androidx.compose.material3.SheetState: the state a modal bottom sheet is shown with.
package app.core;

public final class PanelState {
    public final boolean skipPartiallyExpanded;

    public PanelState(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }
}
