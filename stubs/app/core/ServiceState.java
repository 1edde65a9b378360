// Stand-in for androidx.compose.runtime.Recomposer.State: the life stages of a recomposer, from shut down to busy.
package app.core;

public enum ServiceState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
