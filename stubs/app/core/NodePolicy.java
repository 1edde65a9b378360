// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface NodePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
