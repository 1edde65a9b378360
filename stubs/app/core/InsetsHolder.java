// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under the name some callers use.
package app.core;

public final class InsetsHolder extends WindowInsetsHolder {
}
