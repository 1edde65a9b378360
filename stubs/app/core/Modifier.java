// Stand-in for androidx.compose.ui.Modifier.
package app.core;

public interface Modifier extends androidx.compose.ui.Modifier {
}
