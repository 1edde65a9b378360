// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape.
package app.core;

public interface RoundedShape extends androidx.compose.ui.graphics.Shape {
}
