// Stand-in for androidx.compose.runtime.Recomposer.State: only the ShutDown stage, the one a caller checks for.
package app.core;

public enum ServiceState {
    ShutDown
}
