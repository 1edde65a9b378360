// Stand-in for androidx.compose.ui.platform.AndroidComposeView.
package app.core;

public final class FocusOwnerView {
}
