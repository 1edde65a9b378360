// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect block.
package app.core;

import kotlin.jvm.functions.Function0;

public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    private EffectScope() {
    }

    /** The block's result: onDisposeEffect (a kotlin Function0) runs when the effect leaves or its keys change. */
    public DisposeResult onDispose(Object onDisposeEffect) {
        return () -> ((Function0<?>) onDisposeEffect).invoke();
    }
}
