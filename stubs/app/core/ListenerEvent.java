// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (guess).
package app.core;

public final class ListenerEvent {
}
