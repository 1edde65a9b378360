// Stand-in for androidx.compose.ui.layout.LayoutCoordinates.
package app.core;

public final class Coordinates {
}
