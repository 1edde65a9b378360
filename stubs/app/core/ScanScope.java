// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope.
package app.core;

public final class ScanScope {
}
