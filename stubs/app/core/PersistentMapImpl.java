// Stand-in for kotlinx.collections.immutable's PersistentHashMap: an immutable map, changed through a builder that copies it.
package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps its entries in insertion order. A change never touches a built map: the builder copies the
 * entries on its first change, so a map can be shared by readers on any thread without a lock.
 */
public final class PersistentMapImpl extends AbstractMap<Object, Object> {
    public static final PersistentMapImpl EMPTY = new PersistentMapImpl(new LinkedHashMap<>());

    private final Map<Object, Object> entries;
    public final int entryCount;

    /** Takes entries over; nothing may change them afterwards. */
    private PersistentMapImpl(LinkedHashMap<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
        this.entryCount = entries.size();
    }

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return entries.containsValue(value);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }

    public Builder builder() {
        return new Builder(this);
    }

    /** Collects changes to a map; build() gives the same map back when nothing changed. */
    public static final class Builder {
        private PersistentMapImpl base;
        private LinkedHashMap<Object, Object> copy;

        Builder(PersistentMapImpl base) {
            this.base = base;
        }

        private Map<Object, Object> current() {
            return copy != null ? copy : base.entries;
        }

        private LinkedHashMap<Object, Object> changing() {
            if (copy == null) {
                copy = new LinkedHashMap<>(base.entries);
            }
            return copy;
        }

        /** The previous value of key, or null. Putting the very value a key already has changes nothing. */
        public Object put(Object key, Object value) {
            Map<Object, Object> m = current();
            if (m.containsKey(key)) {
                Object old = m.get(key);
                if (old == value) {
                    return old;
                }
            }
            return changing().put(key, value);
        }

        public void putAll(Map<?, ?> from) {
            for (Map.Entry<?, ?> e : from.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }

        /** The removed value, or null. Removing an absent key changes nothing. */
        public Object remove(Object key) {
            if (!current().containsKey(key)) {
                return null;
            }
            return changing().remove(key);
        }

        /** The built map; the builder goes on from it, so later changes copy again and leave it as it is. */
        public PersistentMapImpl build() {
            if (copy != null) {
                base = new PersistentMapImpl(copy);
                copy = null;
            }
            return base;
        }
    }
}
