// Stand-in for androidx.compose.ui.input.pointer.PointerIcon.
package app.core;

public interface PointerIcon {
}
