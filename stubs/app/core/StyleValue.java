// Stand-in for androidx.compose.foundation.shape.CornerBasedShape.
package app.core;

public interface StyleValue extends androidx.compose.ui.graphics.Shape {
}
