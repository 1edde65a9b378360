// Stand-in for a type R8 merged: androidx.compose.ui.graphics.vector.ImageVector and androidx.compose.ui.layout.MeasurePolicy share this name.
package app.core;

public interface TimeoutHandler {
}
