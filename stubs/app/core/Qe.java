// Stand-in for androidx.compose.ui.Alignment.Horizontal.
package app.core;

public interface Qe extends androidx.compose.ui.Alignment {
}
