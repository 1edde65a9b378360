// Stand-in for androidx.compose.ui.graphics.RenderEffect.
package app.core;

public final class LayerEffect {
}
