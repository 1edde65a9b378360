// Stand-in for androidx.compose.runtime.EffectsKt.LaunchedEffect, as an R8-merged helper the callers name EffectUtils.
package app.core;

public final class EffectUtils {
    private EffectUtils() {
    }

    public static void rememberEffectThree(Object key, Composer composer, Object block) {
        composer.launchedEffect(block, key);
    }

    public static void rememberEffectTwo(Object key1, Object key2, Object block, Composer composer) {
        composer.launchedEffect(block, key1, key2);
    }
}
