// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy.
package app.core;

public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
