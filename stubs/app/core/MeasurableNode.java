// Stand-in for androidx.compose.ui.layout.Measurable.
package app.core;

public final class MeasurableNode {
}
