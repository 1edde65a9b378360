// Stand-in for androidx.compose.runtime.DisposableEffectImpl: runs a DisposableEffect block while it stays remembered.
package app.core;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** effect is a kotlin Function1 taking the EffectScope; its result (a DisposeResult, or a Function0) runs when the effect leaves. */
public final class DisposableHolder implements RememberObserver {
    private final Object effect;
    private Object onDispose;

    public DisposableHolder(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = ((Function1<Object, ?>) effect).invoke(EffectScope.INSTANCE);
    }

    @Override
    public void onForgotten() {
        Object d = onDispose;
        onDispose = null;
        if (d instanceof DisposeResult) {
            ((DisposeResult) d).dispose();
        } else if (d instanceof Function0) {
            ((Function0<?>) d).invoke();
        }
    }
}
