// Stand-in for androidx.compose.ui.layout.MeasurePolicy.
package app.core;

public interface vk extends androidx.compose.ui.layout.MeasurePolicy {
}
