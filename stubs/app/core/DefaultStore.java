// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl: restored values by key, the providers registered to save, and the check of what can be saved.
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DefaultStore implements PreferenceStore {
    private final Map<String, List<Object>> restored;
    private final Map<String, List<ValueProvider>> providers = new HashMap<>();
    private final Function1<Object, Boolean> check;

    /** restored (may be null) is copied, so handing values out leaves the caller's map as it was. */
    public DefaultStore(Map<String, List<Object>> restored, Function1<Object, Boolean> check) {
        this.restored = restored == null ? new HashMap<>() : new HashMap<>(restored);
        this.check = check;
    }

    @Override
    public boolean canStore(Object value) {
        return check.invoke(value);
    }

    /** Several values can be restored under one key; each call hands out the next, then null. */
    @Override
    public Object consume(String key) {
        List<Object> values = restored.remove(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        if (values.size() > 1) {
            restored.put(key, values.subList(1, values.size()));
        }
        return values.get(0);
    }

    @Override
    public StoreEntry register(String key, ValueProvider provider) {
        List<ValueProvider> keyProviders = providers.computeIfAbsent(key, k -> new ArrayList<>());
        keyProviders.add(provider);
        return () -> keyProviders.remove(provider);
    }

    /** What is to be saved: each key's registered values in order, and the restored ones nobody took. */
    public Map<String, List<Object>> performSave() {
        Map<String, List<Object>> saved = new HashMap<>(restored);
        providers.forEach((key, keyProviders) -> {
            List<Object> values = new ArrayList<>();
            for (ValueProvider provider : keyProviders) values.add(provider.invoke());
            if (!values.isEmpty()) saved.put(key, values);
        });
        return saved;
    }
}
