// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty sentinel) under the name the callers use.
package app.core;

public final class ComposerCompanion {
    public static final SentinelHolder empty = SentinelHolder.EMPTY;

    private ComposerCompanion() {
    }
}
