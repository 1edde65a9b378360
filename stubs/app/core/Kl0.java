// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope.
package app.core;

public final class Kl0 {
}
