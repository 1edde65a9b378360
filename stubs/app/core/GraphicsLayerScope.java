// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope.
package app.core;

public final class GraphicsLayerScope {
}
