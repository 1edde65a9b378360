// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope.
package app.core;

public final class PlacementScope {
}
