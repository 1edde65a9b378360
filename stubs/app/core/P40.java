// Stand-in for androidx.compose.ui.graphics.Shape (RectangleShape).
package app.core;

public interface P40 extends androidx.compose.ui.graphics.Shape {
}
