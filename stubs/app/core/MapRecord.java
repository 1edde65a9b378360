// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap.StateMapStateRecord: one version of a state map, its map and modification count.
package app.core;

/**
 * A writer changes map and modification together under SizeUtils.lock, and counts the change so a
 * writer that read an older count knows to retry.
 */
public final class MapRecord extends StateRecord2 {
    /** Volatile because the map's readers take no lock. */
    public volatile PersistentMapImpl map;
    public int modification;

    public MapRecord(PersistentMapImpl map) {
        this.map = map;
    }

    @Override
    public void assign(StateRecord2 value) {
        MapRecord other = (MapRecord) value;
        synchronized (SizeUtils.lock) {
            this.map = other.map;
            this.modification = other.modification;
        }
    }

    @Override
    public StateRecord2 create() {
        return new MapRecord(map);
    }
}
