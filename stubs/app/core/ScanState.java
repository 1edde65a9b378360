// Stand-in for androidx.compose.ui.input.pointer (gesture scope).
package app.core;

public final class ScanState {
}
