// Stand-in for androidx.compose.ui.platform.WindowRecomposer (pausable clock/config).
package app.core;

public final class DispatcherConfig {
}
