// Stand-in for androidx.compose.ui.Alignment.Vertical.
package app.core;

public interface Re extends androidx.compose.ui.Alignment {
}
