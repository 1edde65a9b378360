// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty sentinel) under the name the callers use.
package app.core;

public final class ComposerConstants {
    public static final SentinelHolder empty = SentinelHolder.EMPTY;
    public static final SentinelHolder EMPTY = SentinelHolder.EMPTY;

    private ComposerConstants() {
    }
}
