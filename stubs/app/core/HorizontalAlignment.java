// Stand-in for androidx.compose.ui.Alignment.Horizontal.
package app.core;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment {
}
