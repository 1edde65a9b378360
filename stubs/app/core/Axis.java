// Stand-in for androidx.compose.foundation.layout.LayoutOrientation.
package app.core;

public final class Axis {
}
