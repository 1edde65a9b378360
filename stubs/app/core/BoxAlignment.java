// Stand-in for androidx.compose.ui.Alignment.
package app.core;

public interface BoxAlignment extends androidx.compose.ui.Alignment {
}
