// Stand-in for androidx.compose.ui.layout.MeasureScope (placementScope).
package app.core;

public final class LayoutScope {
    /** Each measure scope places its children through its own placement scope. */
    public final PlacementScope placementScope = new PlacementScope();
}
