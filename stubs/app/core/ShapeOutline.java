// Stand-in for androidx.compose.ui.graphics.Outline.
package app.core;

public class ShapeOutline {
}
