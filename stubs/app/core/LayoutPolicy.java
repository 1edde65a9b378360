// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface LayoutPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
