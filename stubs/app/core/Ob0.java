// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape.
package app.core;

public interface Ob0 extends androidx.compose.ui.graphics.Shape {
}
