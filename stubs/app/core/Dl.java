// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty sentinel) under the name the callers use.
package app.core;

public final class Dl {
    public static final SentinelHolder a = SentinelHolder.EMPTY;

    private Dl() {
    }
}
