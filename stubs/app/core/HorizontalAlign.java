// Stand-in for androidx.compose.ui.Alignment.Horizontal.
package app.core;

public interface HorizontalAlign extends androidx.compose.ui.Alignment {
}
