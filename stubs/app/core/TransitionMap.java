// Stand-in for androidx.collection.MutableIntObjectMap.
package app.core;

import java.util.HashMap;

public final class TransitionMap {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    /** Stores value under key, replacing any earlier one. */
    public void put(int key, Object value) {
        entries.put(key, value);
    }
}
