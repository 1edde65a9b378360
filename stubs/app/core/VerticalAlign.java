// Stand-in for androidx.compose.ui.Alignment$Vertical.
package app.core;

public interface VerticalAlign extends androidx.compose.ui.Alignment {
}
