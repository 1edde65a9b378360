/*
 * Serves two interfaces at once: canStore, consume and register go straight to a DefaultStore
 * built over the given map, while onSelect and renderItem fetch a ComposableHost from holderState
 * on every call and forward to it, throwing when none is held. renderItem also keeps the keys set
 * in step with composition.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Map;

/** Forwards store calls to a local store and holder calls to the holder kept in {@link #holderState}. */
public final class DelegatingStore implements PreferenceStore, ComposableHost {

    public final DefaultStore store;

    public final StateHolder holderState;
    /**
     * Starts empty; in this class it changes only through renderItem's effect, which removes an
     * object when it is composed and adds it back when that composition is disposed.
     */
    public final LinkedHashSet keys;

    public DelegatingStore(PreferenceStore parent, Map map) {
        StoreCheck check = new StoreCheck(parent, 0);
        this.store = new DefaultStore(map, check);
        this.holderState = StateFactory.createState(null, StrategyConstant.tagNine);
        this.keys = new LinkedHashSet();
    }

    @Override
    public final boolean canStore(Object obj) {
        return this.store.canStore(obj);
    }

    @Override
    public final Object consume(String str) {
        return this.store.consume(str);
    }

    @Override
    public final StoreEntry register(String str, ValueProvider provider) {
        return this.store.register(str, provider);
    }

    @Override
    public final void onSelect(Object obj) {
        ComposableHost wrapped = (ComposableHost) this.holderState.getValue();
        if (wrapped != null) {
            wrapped.onSelect(obj);
            return;
        }
        throw new IllegalArgumentException("null wrappedHolder");
    }

    @Override
    public final void renderItem(Object obj, ComposableLambda2 composableLambda2, Composer composer, int i) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startReplaceableGroup(-697180401);
        // A composer check is made only for inputs whose bits in i are zero; e.g. with i = 0, a
        // changed obj gives 4, an unchanged lambda adds 16 and an unchanged this adds 128, so 148,
        // and 148 & 147 = 144, which is not 146, so the item is rendered.
        int changedFlags = (i & 6) == 0 ? (composer2.changed(obj) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            changedFlags |= composer2.changed(composableLambda2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= composer2.changed(this) ? 256 : 128;
        }
        if ((changedFlags & 147) == 146 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ComposableHost wrapped = (ComposableHost) this.holderState.getValue();
            if (wrapped == null) {
                throw new IllegalArgumentException("null wrappedHolder");
            }
            // The mask 126 drops the 128 and 256 bits that record whether this host changed.
            wrapped.renderItem(obj, composableLambda2, composer2, changedFlags & 126);
            boolean anyChanged = composer2.changed(this) | composer2.changed(obj);
            Object remembered = composer2.rememberedValue();
            // The effect lambda is rebuilt when this or obj changed, or when the remembered slot
            // still holds SentinelHolder.EMPTY.
            if (anyChanged || remembered == SentinelHolder.EMPTY) {
                // While obj is composed its state lives in the wrapped holder, so it leaves the kept
                // keys until it is disposed.
                remembered = (ValueCallback) scope -> {
                    this.keys.remove(obj);
                    return ((EffectScope) scope).onDispose((ValueProvider) () -> this.keys.add(obj));
                };
                composer2.updateRememberedValue(remembered);
            }
            Effects.disposableEffect(obj, remembered, composer2);
        }
        ObserverHandle recomposeScope = composer2.currentRecomposeScope();
        if (recomposeScope != null) {
            // The restart callback receives the caller's i rather than changedFlags, so a rerun
            // recomputes the flags.
            recomposeScope.callback = new IndexedRestart(this, obj, composableLambda2, i, 7);
        }
    }
}
