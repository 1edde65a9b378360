// Stand-in for androidx.compose.runtime.InvalidationResult.
package app.core;

public enum ChangeResult {
    IGNORED, SCHEDULED, DEFERRED, IMMINENT
}
