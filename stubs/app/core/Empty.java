// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty sentinel) under the name the callers use.
package app.core;

public final class Empty {
    public static final SentinelHolder VALUE = SentinelHolder.EMPTY;

    private Empty() {
    }
}
