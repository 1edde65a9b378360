// Stand-in for androidx.compose.ui.window (Popup internals).
package app.core;

public final class PropertiesFactory {
}
