// Stand-in for androidx.compose.ui.unit.LayoutDirection.
package app.core;

public final class Direction {
}
