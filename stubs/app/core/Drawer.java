// Stand-in for androidx.compose.runtime.EffectsKt (LaunchedEffect, the composition's coroutine scope), as an R8-merged helper the callers name Drawer.
package app.core;

public final class Drawer {
    private Drawer() {
    }

    public static void rememberEffectThree(Object key, Composer composer, Object block) {
        composer.launchedEffect(block, key);
    }

    public static void rememberEffectTwo(Object key1, Object key2, Object block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }

    public static void rememberEffectArray(Object[] keys, Object block, Composer composer) {
        composer.launchedEffect(block, keys);
    }

    public static kotlinx.coroutines.CoroutineScope getRootScope(Composer composer) {
        return composer.compositionScope();
    }
}
