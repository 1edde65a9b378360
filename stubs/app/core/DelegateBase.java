// Stand-in for androidx.compose.ui.Modifier.Node.
package app.core;

public final class DelegateBase {
}
