// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty sentinel) under the name the callers use.
package app.core;

public final class ComposerEmpty {
    public static final SentinelHolder EMPTY = SentinelHolder.EMPTY;
    public static final SentinelHolder Value = SentinelHolder.EMPTY;

    private ComposerEmpty() {
    }
}
