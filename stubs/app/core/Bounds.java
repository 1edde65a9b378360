// Stand-in for androidx.compose.ui.geometry.Rect.
package app.core;

public final class Bounds {
}
