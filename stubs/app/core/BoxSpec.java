// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface BoxSpec extends androidx.compose.ui.layout.MeasurePolicy {
}
