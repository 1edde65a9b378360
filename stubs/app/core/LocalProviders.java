// Stand-in for androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider under the name some callers use.
package app.core;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(Object provided, Object content, Composer composer, int changed) {
        composer.provide(provided, content, changed);
    }
}
