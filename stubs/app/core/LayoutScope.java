// Stand-in for androidx.compose.ui.layout.MeasureScope (placementScope).
package app.core;

public final class LayoutScope {
}
