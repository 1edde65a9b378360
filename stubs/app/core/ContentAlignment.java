// Stand-in for androidx.compose.ui.Alignment.
package app.core;

public interface ContentAlignment extends androidx.compose.ui.Alignment {
}
