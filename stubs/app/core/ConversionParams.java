// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb.
package app.core;

public final class ConversionParams {
}
