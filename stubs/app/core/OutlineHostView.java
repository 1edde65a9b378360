// Stand-in for androidx.compose.ui.platform view with outline (ViewLayer host).
package app.core;

public final class OutlineHostView {
}
