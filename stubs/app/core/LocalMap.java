// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the composition locals in force at a point of the composition.
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Immutable: providing values makes a new map, so a group can keep the map it was composed with. */
public final class LocalMap implements CompositionLocalMap, CompositionLocalValues, LocalValues, LocalsMap,
        PersistentCompositionLocalMap, Y10, CompositionContext {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final Map<CompositionLocal, Object> values;

    private LocalMap(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    /** The provided value of local, or its default when nothing above provides it. */
    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    LocalMap plus(Object[] provided) {
        HashMap<CompositionLocal, Object> next = new HashMap<>(values);
        for (Object p : provided) {
            ValueTarget v = (ValueTarget) p;
            next.put(v.local, v.value);
        }
        return new LocalMap(next);
    }

    boolean sameAs(LocalMap other) {
        if (other.values.size() != values.size()) {
            return false;
        }
        for (Map.Entry<CompositionLocal, Object> e : values.entrySet()) {
            if (!other.values.containsKey(e.getKey()) || !Objects.equals(other.values.get(e.getKey()), e.getValue())) {
                return false;
            }
        }
        return true;
    }
}
