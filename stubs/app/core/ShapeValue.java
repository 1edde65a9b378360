// Stand-in for androidx.compose.ui.graphics.Shape under the name the callers use.
package app.core;

public interface ShapeValue extends androidx.compose.ui.graphics.Shape {
}
