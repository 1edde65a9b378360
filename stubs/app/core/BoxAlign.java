// Stand-in for androidx.compose.ui.Alignment under the name the callers use.
package app.core;

public interface BoxAlign extends androidx.compose.ui.Alignment {
}
