// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace.
package app.core;

public abstract class ColorSpace {
}
