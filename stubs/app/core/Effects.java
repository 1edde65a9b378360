// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope's scope) under the name the callers use.
package app.core;

public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Object key, Composer composer, Object block) {
        composer.launchedEffect(block, key);
    }

    public static void launchedEffectPair(Object key1, Object key2, Object block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }

    public static void launched(Object key1, Object key2, Object block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        composer.disposableEffect(effect, key);
    }

    public static void sideEffect(Object action, Composer composer) {
        composer.sideEffect(action);
    }

    public static kotlinx.coroutines.CoroutineScope compositionContext(Composer composer) {
        return composer.compositionScope();
    }
}
