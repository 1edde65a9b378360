// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface BoxPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
