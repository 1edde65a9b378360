// Stand-in for the entries, keys and values views of androidx.compose.runtime.snapshots.SnapshotStateMap (SnapshotMapEntrySet, SnapshotMapKeySet, SnapshotMapValueSet).
package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Kind 0 views the entries, 1 the keys, 2 the values. Reads go through the map, so a composable
 * reading a view is recomposed when the map changes. An iterator walks the map as it was when the
 * iterator was made (a built map never changes); removing through it, and setting an entry's value,
 * write to the state map. Adding is not supported, as with any map's views.
 */
@SuppressWarnings("unchecked")
public final class StateMapView<T> extends AbstractSet<T> {
    private final SnapshotStateMap map;
    private final int kind;

    public StateMapView(SnapshotStateMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    /** The map's entries now, with the read recorded as the map's own reads are. */
    private PersistentMapImpl entries() {
        return map.getReadableRecord().map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0:
                if (!(o instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
                PersistentMapImpl m = entries();
                return m.containsKey(e.getKey()) && Objects.equals(m.get(e.getKey()), e.getValue());
            case 1:
                return map.containsKey(o);
            default:
                return map.containsValue(o);
        }
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<Map.Entry<Object, Object>> entries = entries().entrySet().iterator();
        return new Iterator<T>() {
            private Map.Entry<Object, Object> last;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public T next() {
                if (!entries.hasNext()) {
                    throw new NoSuchElementException();
                }
                last = entries.next();
                switch (kind) {
                    case 0:
                        return (T) new Entry(last.getKey(), last.getValue());
                    case 1:
                        return (T) last.getKey();
                    default:
                        return (T) last.getValue();
                }
            }

            @Override
            public void remove() {
                if (last == null) {
                    throw new IllegalStateException();
                }
                map.remove(last.getKey());
                last = null;
            }
        };
    }

    /** An entry whose setValue writes to the state map as well. */
    private final class Entry extends AbstractMap.SimpleEntry<Object, Object> {
        Entry(Object key, Object value) {
            super(key, value);
        }

        @Override
        public Object setValue(Object value) {
            map.put(getKey(), value);
            return super.setValue(value);
        }
    }
}
