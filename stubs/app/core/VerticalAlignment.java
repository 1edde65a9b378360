// Stand-in for androidx.compose.ui.Alignment$Vertical.
package app.core;

public interface VerticalAlignment extends androidx.compose.ui.Alignment {
}
