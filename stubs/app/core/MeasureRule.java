// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface MeasureRule extends androidx.compose.ui.layout.MeasurePolicy {
}
