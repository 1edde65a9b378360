// Stand-in for androidx.compose.animation.core.RepeatMode.
package app.core;

public final class RestartPolicy {
}
