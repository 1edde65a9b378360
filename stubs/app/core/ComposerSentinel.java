// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty sentinel) under the name the callers use.
package app.core;

public final class ComposerSentinel {
    public static final SentinelHolder Empty = SentinelHolder.EMPTY;
    public static final SentinelHolder empty = SentinelHolder.EMPTY;

    private ComposerSentinel() {
    }
}
