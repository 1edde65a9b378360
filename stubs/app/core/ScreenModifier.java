// Stand-in for androidx.compose.ui.Modifier.
package app.core;

public interface ScreenModifier extends Modifier {
}
