// Stand-in for androidx.compose.ui.platform.AndroidUiDispatcher.
package app.core;

public final class FrameHost {
}
