// Stand-in for androidx.compose.ui.window.PopupProperties made through its Kotlin-defaults constructor (bit 1 dismissOnBackPress, bit 2 dismissOnClickOutside: both true by default).
package app.core;

public final class PopupOptions extends PopupSettings {
    public PopupOptions(boolean focusable, int mask) {
        super(focusable, true, true);
    }
}
