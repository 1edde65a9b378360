// Stand-in for androidx.compose.ui.layout.LayoutModifier.
package app.core;

public interface MeasuringModifier {
}
