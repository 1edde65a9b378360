// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under this name in app.core.
package app.core;

public class WindowInsetsHolder extends androidx.compose.foundation.layout.WindowInsetsHolder {
    protected WindowInsetsHolder() {}
}
