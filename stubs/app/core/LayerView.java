// Stand-in for androidx.compose.ui.platform.ViewLayer.
package app.core;

public final class LayerView {
}
