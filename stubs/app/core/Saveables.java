// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt: a value remembered by its inputs and kept, through the host view's registry, in the activity's saved state.
package app.core;

import android.os.Bundle;
import androidx.compose.runtime.RememberObserver;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class Saveables {
    /** The registry (a {@link PreferenceStore}) of the host view the composition runs in; null outside one. */
    static final CompositionLocal LocalSaveableStateRegistry = new CompositionLocal(null, null);

    private Saveables() {
    }

    /** init is a kotlin Function0; the value is made again when one of inputs changes, and a recreated activity gets the saved one back. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        PreferenceStore registry = (PreferenceStore) composer.consume(LocalSaveableStateRegistry);
        Object entry = composer.rememberedValue();
        if (invalid || entry == Composer.EMPTY) {
            String key = Integer.toString(composer.compoundKeyHash, 36);
            Object restored = invalid || registry == null ? null : registry.consume(key);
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

    /** The registry's values as the activity's saved state keeps them: a list under each key. */
    static Bundle toBundle(Map<String, List<Object>> values) {
        Bundle out = new Bundle();
        values.forEach((key, list) -> {
            if (list.stream().allMatch(value -> value == null || value instanceof Serializable)) out.putSerializable(key, new ArrayList<>(list));
        });
        return out;
    }

    /** The lists a recreated activity hands back, by key; null without any. */
    static Map<String, List<Object>> fromBundle(Bundle saved) {
        if (saved == null) return null;
        Map<String, List<Object>> values = new HashMap<>();
        for (String key : saved.keySet()) {
            if (saved.get(key) instanceof List) values.put(key, new ArrayList<>((List<?>) saved.get(key)));
        }
        return values;
    }

    /** One remembered value; while it is in the composition the registry saves it (a state by its value). */
    static final class Entry implements RememberObserver, ValueProvider {
        final PreferenceStore registry;
        final String key;
        final Object value;
        private StoreEntry registered;

        Entry(PreferenceStore registry, String key, Object value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        @Override
        public Object invoke() {
            return value instanceof SnapshotMutableState ? ((SnapshotMutableState) value).getValue() : value;
        }

        @Override
        public void onRemembered() {
            if (registry != null) registered = registry.register(key, this);
        }

        @Override
        public void onForgotten() {
            if (registered != null) registered.unregister();
            registered = null;
        }
    }
}
