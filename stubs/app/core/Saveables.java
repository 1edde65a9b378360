// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt: a value remembered by its inputs and kept, through the host view's registry, in the activity's saved state.
package app.core;

import android.os.Bundle;
import androidx.compose.runtime.RememberObserver;
import androidx.savedstate.SavedStateRegistry;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class Saveables {
    /** The registry of the host view the composition runs in; null outside one. */
    static final CompositionLocal LocalSaveableStateRegistry = new CompositionLocal(null, null);

    private Saveables() {
    }

    /** init is a kotlin Function0; the value is made again when one of inputs changes, and a recreated activity gets the saved one back. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Registry registry = (Registry) composer.consume(LocalSaveableStateRegistry);
        Object entry = composer.rememberedValue();
        if (invalid || entry == Composer.EMPTY) {
            String key = Integer.toString(composer.compoundKeyHash, 36);
            Object restored = invalid || registry == null ? null : registry.restored.remove(key);
            Object value = ((Function0<?>) init).invoke();
            if (restored != null && value instanceof SnapshotMutableState) {
                ((SnapshotMutableState) value).setValue(restored);
            } else if (restored != null) {
                value = restored;
            }
            entry = new Entry(registry, key, value);
            composer.updateRememberedValue(entry);
        }
        return ((Entry) entry).value;
    }

    /** One remembered value, in its registry while it is in the composition. */
    static final class Entry implements RememberObserver {
        final Registry registry;
        final String key;
        final Object value;

        Entry(Registry registry, String key, Object value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        @Override
        public void onRemembered() {
            if (registry != null) registry.live.put(key, this);
        }

        @Override
        public void onForgotten() {
            if (registry != null) registry.live.remove(key, this);
        }
    }

    /** The values of one host view: those the recreated activity handed back, and those in the composition now. */
    static final class Registry implements SavedStateRegistry.SavedStateProvider {
        final Map<String, Object> restored = new HashMap<>();
        final Map<String, Entry> live = new HashMap<>();

        Registry(Bundle saved) {
            if (saved != null) {
                for (String key : saved.keySet()) restored.put(key, saved.get(key));
            }
        }

        @Override
        public Bundle saveState() {
            Map<String, Object> all = new HashMap<>(restored);
            for (Entry entry : live.values()) {
                all.put(entry.key, entry.value instanceof SnapshotMutableState ? ((SnapshotMutableState) entry.value).getValue() : entry.value);
            }
            Bundle out = new Bundle();
            for (Map.Entry<String, Object> value : all.entrySet()) {
                if (value.getValue() instanceof Serializable) out.putSerializable(value.getKey(), (Serializable) value.getValue());
            }
            return out;
        }
    }
}
