// Stand-in for androidx.compose.ui.graphics.Shape.
package app.core;

public interface ShapeRef extends androidx.compose.ui.graphics.Shape {
}
