// Stand-in for androidx.compose.ui.unit.IntRect.
package app.core;

public final class RectBounds {
}
