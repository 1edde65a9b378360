// Stand-in for androidx.compose.ui.platform.AndroidComposeView (content capture/translation).
package app.core;

public final class ViewDelegate {
}
