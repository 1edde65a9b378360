// Stand-in for androidx.compose.ui.graphics.layer.GraphicsLayer.
package app.core;

public final class GraphicsLayerRef {
}
