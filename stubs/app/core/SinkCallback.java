// Stand-in for androidx.compose.ui.input (event sink callback).
package app.core;

public final class SinkCallback {
}
