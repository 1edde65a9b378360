// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface BS extends androidx.compose.ui.layout.MeasurePolicy {
}
