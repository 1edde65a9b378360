// Stand-in for androidx.compose.ui.Alignment.
package app.core;

public interface Se extends androidx.compose.ui.Alignment {
}
