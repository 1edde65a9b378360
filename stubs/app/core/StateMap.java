// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap: a map whose reads in composition are observed.
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Every read registers with one version state, which every change bumps. */
public final class StateMap extends HashMap<Object, Object> {
    /**
     * Only get, containsKey and size record a read, and only put, putAll, remove and clear bump
     * this, unlike SnapshotStateMap, which observes every read and write.
     */
    private final SnapshotMutableState version = new SnapshotMutableState(0, null);

    private void read() {
        version.getValue();
    }

    private void changed() {
        version.setValue(((Integer) version.getValue()) + 1);
    }

    @Override
    public Object get(Object key) {
        read();
        return super.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        read();
        return super.containsKey(key);
    }

    @Override
    public int size() {
        read();
        return super.size();
    }

    @Override
    public Object put(Object key, Object value) {
        boolean had = super.containsKey(key);
        Object old = super.put(key, value);
        if (!had || !Objects.equals(old, value)) {
            changed();
        }
        return old;
    }

    @Override
    public void putAll(Map<?, ?> m) {
        for (Map.Entry<?, ?> e : m.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    @Override
    public Object remove(Object key) {
        boolean had = super.containsKey(key);
        Object old = super.remove(key);
        if (had) {
            changed();
        }
        return old;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            changed();
        }
    }
}
