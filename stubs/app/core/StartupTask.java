// Stand-in for androidx.compose (static init task).
package app.core;

public final class StartupTask {
}
