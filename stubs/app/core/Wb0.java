// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface Wb0 extends androidx.compose.ui.layout.MeasurePolicy {
}
