// Stand-in for androidx.compose.ui.platform.DrawChildContainer.
package app.core;

public final class ComposeLayerOwner {
}
