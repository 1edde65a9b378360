// Stand-in for androidx.compose.ui.layout.PinnableContainer.PinnedHandle.
package app.core;

public final class PinHandle {
}
