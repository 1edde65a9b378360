// Stand-in for androidx.compose.ui.Modifier.
package app.core;

public interface oU extends Modifier {
}
