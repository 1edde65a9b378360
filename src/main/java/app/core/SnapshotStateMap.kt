/*
 * A MutableMap whose contents live in a persistent map held by a chain of MapRecords, so reads and
 * writes go through SnapshotOps records. Reads use the readable record. Each write reads the
 * current map and its modification count under SizeUtils.lock and builds a new map outside the
 * lock. It commits to the writable record only if the count is unchanged and retries otherwise. A
 * write that leaves the map equal returns before touching any record, and SnapshotOps.notifyWrite
 * follows each commit attempt.
 */
package app.core

class SnapshotStateMap : ModifiedObjects, MutableMap<Any?, Any?> {
    var currentRecord: MapRecord
    /**
     * The three views share this map and differ only by the kind number passed in.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> = StateMapView(this, 0)
    override val keys: MutableSet<Any?> = StateMapView(this, 1)
    override val values: MutableCollection<Any?> = StateMapView(this, 2)

    init {
        val empty = PersistentMapImpl.EMPTY
        val record = MapRecord(empty)

        // When created inside a snapshot, the map gets a second empty record with snapshotId 1
        // chained after the first.
        val snapshot = SnapshotOps.threadSnapshot.get()
        if (snapshot != null) {
            val next = MapRecord(empty)
            next.snapshotId = 1
            record.next = next
        }
        this.currentRecord = record
    }

    override fun firstRecord(): StateRecord2 {
        return this.currentRecord
    }

    /**
     * Resolves the record visible to the current snapshot on every access; nothing is cached.
     */
    val readableRecord: MapRecord
        get() = SnapshotOps.readable(this.currentRecord, this) as MapRecord

    override fun clear() {
        val current = SnapshotOps.current(this.currentRecord) as MapRecord
        val empty = PersistentMapImpl.EMPTY
        // Clearing an already empty map writes nothing and sends no notification.
        if (empty !== current.map) {
            val record = this.currentRecord
            // SnapshotOps.lock is taken before SizeUtils.lock here and in each write, and
            // notifyWrite runs only after both are released.
            val snapshot = synchronized(SnapshotOps.lock) {
                val active = SnapshotOps.currentSnapshot()
                val writable = SnapshotOps.writable(record, this, active) as MapRecord
                synchronized(SizeUtils.lock) {
                    writable.map = empty
                    writable.modification++
                }
                active
            }
            SnapshotOps.notifyWrite(snapshot, this)
        }
    }

    override fun containsKey(key: Any?): Boolean {
        return this.readableRecord.map.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        return this.readableRecord.map.containsValue(value)
    }

    override fun setFirstRecord(record: StateRecord2) {
        this.currentRecord = record as MapRecord
    }

    override fun get(key: Any?): Any? {
        return this.readableRecord.map.get(key)
    }

    override fun isEmpty(): Boolean {
        return this.readableRecord.map.isEmpty()
    }

    // Each write retries until it lands on a record nobody changed meanwhile.
    override fun put(key: Any?, value: Any?): Any? {
        var previous: Any? = null
        var applied = false
        do {
            // Example: this read sees modification 4; if another writer commits first, the
            // writable record holds 5, the check below fails, and the loop rebuilds from the newer
            // map.
            synchronized(SizeUtils.lock) {
                val record = SnapshotOps.current(this.currentRecord) as MapRecord
                record.map to record.modification
            }.also { pair ->
                val oldMap = pair.first!!
                val modification = pair.second
                val builder = oldMap.builder()
                previous = builder.put(key, value)
                val newMap = builder.build()

                // If the new map equals the old one, for example when putting the value already
                // stored, the method returns early with no record write and no notification.
                if (newMap == oldMap) return previous

                val stateRecord = this.currentRecord
                val snapshot = synchronized(SnapshotOps.lock) {
                    val active = SnapshotOps.currentSnapshot()
                    val writable = SnapshotOps.writable(stateRecord, this, active) as MapRecord
                    applied = synchronized(SizeUtils.lock) {
                        // The commit happens only if nothing bumped the count since the read;
                        // raising the count makes any later stale attempt fail too.
                        if (writable.modification == modification) {
                            writable.map = newMap
                            writable.modification++
                            true
                        } else {
                            false
                        }
                    }
                    active
                }
                SnapshotOps.notifyWrite(snapshot, this)
            }
        } while (!applied)

        return previous
    }

    /**
     * Uses the same optimistic loop as put for all entries of from at once; an empty from, or one
     * already contained, returns without a write.
     */
    override fun putAll(from: Map<out Any?, Any?>) {
        var applied = false
        do {
            synchronized(SizeUtils.lock) {
                val record = SnapshotOps.current(this.currentRecord) as MapRecord
                record.map to record.modification
            }.also { pair ->
                val oldMap = pair.first!!
                val modification = pair.second
                val builder = oldMap.builder()
                builder.putAll(from)
                val newMap = builder.build()

                if (newMap == oldMap) return

                val stateRecord = this.currentRecord
                val snapshot = synchronized(SnapshotOps.lock) {
                    val active = SnapshotOps.currentSnapshot()
                    val writable = SnapshotOps.writable(stateRecord, this, active) as MapRecord
                    applied = synchronized(SizeUtils.lock) {
                        if (writable.modification == modification) {
                            writable.map = newMap
                            writable.modification++
                            true
                        } else {
                            false
                        }
                    }
                    active
                }
                SnapshotOps.notifyWrite(snapshot, this)
            }
        } while (!applied)
    }

    /**
     * Counts through PersistentMapImpl's entryCount, so the readable map must be of that type.
     */
    override val size: Int
        get() = (this.readableRecord.map as PersistentMapImpl).entryCount

    /**
     * Uses the same loop as put; removing an absent key leaves the map equal, so the method
     * returns at once with builder.remove's result.
     */
    override fun remove(key: Any?): Any? {
        var removed: Any? = null
        var applied = false
        do {
            synchronized(SizeUtils.lock) {
                val record = SnapshotOps.current(this.currentRecord) as MapRecord
                record.map to record.modification
            }.also { pair ->
                val oldMap = pair.first!!
                val modification = pair.second
                val builder = oldMap.builder()
                removed = builder.remove(key)
                val newMap = builder.build()

                if (newMap == oldMap) return removed

                val stateRecord = this.currentRecord
                val snapshot = synchronized(SnapshotOps.lock) {
                    val active = SnapshotOps.currentSnapshot()
                    val writable = SnapshotOps.writable(stateRecord, this, active) as MapRecord
                    applied = synchronized(SizeUtils.lock) {
                        if (writable.modification == modification) {
                            writable.map = newMap
                            writable.modification++
                            true
                        } else {
                            false
                        }
                    }
                    active
                }
                SnapshotOps.notifyWrite(snapshot, this)
            }
        } while (!applied)

        return removed
    }

    override fun toString(): String {
        // Reads the current record rather than the readable one that get uses.
        return "SnapshotStateMap(value=${(SnapshotOps.current(this.currentRecord) as MapRecord).map})@" + hashCode()
    }
}
