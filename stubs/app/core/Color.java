// Stand-in for androidx.compose.ui.graphics.Color.
package app.core;

public final class Color {
}
