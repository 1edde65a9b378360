// Stand-in for androidx.compose.ui.graphics.Shape.
package app.core;

public interface Brush extends androidx.compose.ui.graphics.Shape {
}
