// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface BoxMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
