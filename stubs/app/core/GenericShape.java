// Stand-in for androidx.compose.ui.graphics.RectangleShape.
package app.core;

public interface GenericShape extends androidx.compose.ui.graphics.Shape {
}
