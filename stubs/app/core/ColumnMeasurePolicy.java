// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
