// Stand-in for androidx.compose.ui.graphics.Shape.
package app.core;

public interface ShapeSpec extends androidx.compose.ui.graphics.Shape {
}
