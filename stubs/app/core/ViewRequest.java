// Stand-in for androidx.compose.ui.window.DialogWrapper.
package app.core;

public final class ViewRequest {
}
