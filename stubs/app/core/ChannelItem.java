// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange.
package app.core;

public final class ChannelItem {
}
