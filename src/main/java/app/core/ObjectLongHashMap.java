/*
 * Maps object keys to primitive long values in an open-addressing table with one control byte per
 * slot, packed eight to a long. A key's scrambled hash is split into a probe start (the bits above
 * the low 7) and a 7-bit tag stored in the control byte, so the byte of a full slot is below 128.
 * A byte of 128 marks a free slot, 254 a reusable deleted one, and a 255 byte is written just past
 * the last slot. Lookups and inserts read eight control bytes at once and step from group to group
 * with growing offsets. put rehashes in place or grows when growth runs out, and equals, hashCode
 * and toString scan the control words for full slots.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ObjectLongHashMap {
    /**
     * keys and values are parallel arrays indexed by slot; an entry counts only when its control
     * byte is below 128.
     */
    public long[] values;
    public Object[] keys;
    public long[] controlBytes;
    /**
     * Inserts into free slots still allowed before the table must be rehashed or grown; reusing a
     * deleted slot does not consume it.
     */
    public int growthLeft;
    /**
     * Slot count, also used as the bitwise mask for probe positions; allocate sets it to 0 or to
     * at least 7.
     */
    public int mask;
    public int size;

    public ObjectLongHashMap(int initialCapacity) {
        this.controlBytes = TableMath.emptyControl;
        this.keys = EmptyArrays.EMPTY_OBJECTS;
        this.values = EmptyArrays.EMPTY_LONGS;
        // A negative capacity is refused before anything is allocated; zero is accepted.
        if (!(initialCapacity >= 0)) {
            RadioUtils.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(TableMath.capacityFor(initialCapacity));
    }

    // Probes from the hash for the first empty or deleted control byte.
    public final int findInsertSlot(int hash) {
        int mask = this.mask;
        int slot = hash & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.controlBytes;
            int groupWord = slot >> 3;
            int groupShift = (slot & 7) << 3;
            // Reads eight control bytes starting at slot, taking the high part from the next word
            // when slot is not a multiple of eight. When groupShift is 0, the sign mask zeroes the
            // next-word term, which matters because Java shifts a long by 64 as if by 0.
            long group = ((control[groupWord + 1] << (64 - groupShift)) & (-((long) groupShift)) >> 63) | (control[groupWord] >>> groupShift);
            long available = group & ((~group) << 7) & -9187201950435737472L;
            if (available != 0) {
                // The lowest flagged byte gives the offset inside the group: 19 trailing zeros
                // means byte 2, so the result is slot + 2, wrapped by mask.
                return (slot + (Long.numberOfTrailingZeros(available) >> 3)) & mask;
            }
            probeOffset += 8;
            // Each miss moves on by a growing step of 8, then 16, then 24, reaching slot + 8, + 24
            // and + 48 from the start.
            slot = (slot + probeOffset) & mask;
        }
    }

    /**
     * Returns the slot holding key, or -1; a null key hashes as 0 and matches only a stored null.
     */
    public final int findKey(Object key) {
        int probeOffset = 0;
        // Same hash scramble as put and the rehash code: multiply, then xor with itself shifted
        // left 16. The low 7 bits become the tag kept in the control byte, and the rest, shifted
        // right 7, picks the first group.
        int hashCode = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = hashCode ^ (hashCode << 16);
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int probe = hash >>> 7;
        while (true) {
            int slot = probe & mask;
            long[] control = this.controlBytes;
            int groupWord = slot >> 3;
            int groupShift = (slot & 7) << 3;
            long group = ((control[groupWord + 1] << (64 - groupShift)) & (-((long) groupShift)) >> 63) | (control[groupWord] >>> groupShift);
            // Compares the tag with all eight bytes at once; each flagged byte is then confirmed
            // by comparing the stored key with areEqual.
            long matches = (h2 * 72340172838076673L) ^ group;
            long candidates = (~matches) & (matches - 72340172838076673L) & -9187201950435737472L;
            while (candidates != 0) {
                int index = ((Long.numberOfTrailingZeros(candidates) >> 3) + slot) & mask;
                if (Intrinsics.areEqual(this.keys[index], key)) {
                    return index;
                }
                // Clears the lowest flagged byte to try the next candidate.
                candidates &= candidates - 1;
            }
            // An empty slot in the group ends the probe sequence.
            if ((group & ((~group) << 6) & -9187201950435737472L) != 0) {
                return -1;
            }
            probeOffset += 8;
            probe = slot + probeOffset;
        }
    }

    /**
     * A missing key throws NoSuchElementException instead of returning a default.
     */
    public final long get(Object key) {
        int index = findKey(key);
        if (index >= 0) {
            return this.values[index];
        }
        throw new NoSuchElementException("There is no key " + key + " in the map");
    }

    public final void allocate(int capacity) {
        // Capacity 0 gives mask 0 and the shared empty control array; any other capacity gives a
        // mask of at least 7.
        int newMask = capacity > 0 ? Math.max(7, TableMath.roundUp(capacity)) : 0;
        this.mask = newMask;
        long[] control;
        if (newMask == 0) {
            control = TableMath.emptyControl;
        } else {
            // Control holds mask + 1 + 7 bytes rounded up to whole longs, so a group read starting
            // at the last slot stays in range: mask 7 gives 2 longs and mask 15 gives 3.
            control = new long[((newMask + 15) & (-8)) >> 3];
            ByteUtil.fillEmpty(control);
        }
        this.controlBytes = control;
        int sentinelWord = newMask >> 3;
        // Writes 255 into the byte just past the last slot as the end marker; for mask 7 that is
        // the top byte of word 0.
        long sentinel = 255L << ((newMask & 7) << 3);
        control[sentinelWord] = (control[sentinelWord] & (~sentinel)) | sentinel;
        // growthLeft is recomputed from the current size, so when growing, the entries about to be
        // reinserted are already counted.
        this.growthLeft = TableMath.maxLoad(this.mask) - this.size;
        // Keys and values are fresh arrays; the grow path copies the old entries in afterwards.
        this.keys = new Object[newMask];
        this.values = new long[newMask];
    }

    /**
     * Inserts or overwrites. key.hashCode() is called directly, so a null key throws
     * NullPointerException here, although findKey accepts null.
     */
    public final void put(Object key, long value) {
        int hashCode = key.hashCode() * -862048943;
        int hash = hashCode ^ (hashCode << 16);
        int h1 = hash >>> 7;
        int h2 = hash & 0x7f;
        int mask = this.mask;
        int slot = h1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.controlBytes;
            int groupWord = slot >> 3;
            int groupShift = (slot & 7) << 3;
            long low = control[groupWord] >>> groupShift;
            long group = ((-((long) groupShift)) >> 63 & (control[groupWord + 1] << (64 - groupShift))) | low;
            long h2Long = h2;
            long matches = group ^ (h2Long * 72340172838076673L);
            long candidates = (matches - 72340172838076673L) & (~matches) & -9187201950435737472L;
            while (true) {
                int index;
                // A candidate whose key equals the given key is overwritten in place, and index
                // stays non-negative.
                if (candidates != 0) {
                    index = (slot + (Long.numberOfTrailingZeros(candidates) >> 3)) & mask;
                    if (!Intrinsics.areEqual(this.keys[index], key)) {
                        candidates &= candidates - 1;
                        continue;
                    }
                } else {
                    // A group with no free byte means the key may lie further along, so probing
                    // moves on to the next group.
                    if ((group & ((~group) << 6) & -9187201950435737472L) == 0) {
                        probeOffset += 8;
                        slot = (slot + probeOffset) & mask;
                        break;
                    }
                    // The key is absent, so the first free or deleted slot from the start of its
                    // probe sequence is taken.
                    int insertSlot = findInsertSlot(h1);
                    // With no growth left, only a deleted slot (254) can be reused directly;
                    // otherwise the table is rebuilt first and the slot is searched for again.
                    if (this.growthLeft == 0 && ((this.controlBytes[insertSlot >> 3] >> ((insertSlot & 7) << 3)) & 0xffL) != 254L) {
                        int currentMask = this.mask;
                        // Rehashes in place when the table has more than 8 slots and size*32 <=
                        // mask*25, compared unsigned, which is about 78% full or less; otherwise
                        // it grows. For mask 15, size 11 gives 352 <= 375 and rehashes, while size
                        // 12 gives 384 and grows.
                        if (currentMask > 8 && Long.compare((this.size * 32L) ^ 0x8000000000000000L, (currentMask * 25L) ^ 0x8000000000000000L) <= 0) {
                            // Enough deleted slots: rehash in place instead of growing.
                            long[] meta = this.controlBytes;
                            int capacity = this.mask;
                            Object[] tableKeys = this.keys;
                            long[] tableValues = this.values;
                            // After fillControl, the loop below treats a byte of 254 as an entry
                            // still waiting to be placed and 128 as a free slot, and it settles
                            // each waiting entry in slot order.
                            TableMath.fillControl(meta, capacity);
                            int swapSlot = -1;
                            int pos = 0;
                            while (pos != capacity) {
                                int posWord = pos >> 3;
                                long posBits = meta[posWord];
                                int posShift = (pos & 7) << 3;
                                long tag = (posBits >> posShift) & 0xffL;
                                if (tag == 128L) {
                                    // Remembers a free slot to use as swap space later.
                                    swapSlot = pos++;
                                    continue;
                                }
                                if (tag != 254L) {
                                    pos++;
                                    continue;
                                }
                                Object movedKey = tableKeys[pos];
                                int movedHashCode = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                                int movedHash = movedHashCode ^ (movedHashCode << 16);
                                int movedH1 = movedHash >>> 7;
                                int target = findInsertSlot(movedH1);
                                int probeStart = movedH1 & capacity;
                                // Compares how many groups from the probe start the ideal slot and
                                // the current slot lie; if they match, the entry can stay.
                                if (((target - probeStart) & capacity) / 8 == ((pos - probeStart) & capacity) / 8) {
                                    // Already in the right group: just mark it full again.
                                    meta[posWord] = (meta[posWord] & ~(255L << posShift)) | ((long) (movedHash & 0x7f) << posShift);
                                    // Rewrites the last control word from word 0, so reads that
                                    // wrap past the end match the start.
                                    meta[meta.length - 1] = (meta[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    pos++;
                                    continue;
                                }
                                int current = pos;
                                int targetWord = target >> 3;
                                long targetBits = meta[targetWord];
                                int targetShift = (target & 7) << 3;
                                int resume;
                                // The target is free: the entry moves there, its old slot is
                                // marked free, and the loop carries on with the next slot.
                                if (((targetBits >> targetShift) & 0xffL) == 128L) {
                                    meta[targetWord] = (targetBits & ~(255L << targetShift)) | ((long) (movedHash & 0x7f) << targetShift);
                                    meta[posWord] = (meta[posWord] & ~(255L << posShift)) | (128L << posShift);
                                    tableKeys[target] = tableKeys[current];
                                    tableKeys[current] = null;
                                    tableValues[target] = tableValues[current];
                                    tableValues[current] = 0L;
                                    resume = current;
                                } else {
                                    meta[targetWord] = ((long) (movedHash & 0x7f) << targetShift) | (targetBits & ~(255L << targetShift));
                                    if (swapSlot == -1) {
                                        // Without a remembered free slot, the next free one after
                                        // current is searched for.
                                        swapSlot = TableMath.findFree(meta, current + 1, capacity);
                                    }
                                    tableKeys[swapSlot] = tableKeys[target];
                                    tableKeys[target] = tableKeys[current];
                                    tableKeys[current] = tableKeys[swapSlot];
                                    tableValues[swapSlot] = tableValues[target];
                                    tableValues[target] = tableValues[current];
                                    tableValues[current] = tableValues[swapSlot];
                                    resume = current - 1;
                                    current = swapSlot;
                                }
                                meta[meta.length - 1] = (meta[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                // After a move pos steps forward; after a swap it repeats the same
                                // slot.
                                pos = resume + 1;
                                swapSlot = current;
                            }
                            // Deleted slots are free again, so growthLeft is recomputed from size
                            // alone.
                            this.growthLeft = TableMath.maxLoad(this.mask) - this.size;
                        } else {
                            // Grows: allocates a larger table and reinserts every full old slot,
                            // meaning every byte below 128.
                            int newCapacity = TableMath.grow(this.mask);
                            long[] oldControl = this.controlBytes;
                            Object[] oldKeys = this.keys;
                            long[] oldValues = this.values;
                            int oldCapacity = this.mask;
                            allocate(newCapacity);
                            long[] newControl = this.controlBytes;
                            Object[] newKeys = this.keys;
                            long[] newValues = this.values;
                            int newMask = this.mask;
                            for (int i = 0; i < oldCapacity; i++) {
                                if (((oldControl[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                                    Object oldKey = oldKeys[i];
                                    int oldHashCode = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                    int oldHash = oldHashCode ^ (oldHashCode << 16);
                                    // Keys are already distinct, so each goes to the first free
                                    // slot of its probe sequence without any equality check.
                                    int newSlot = findInsertSlot(oldHash >>> 7);
                                    int newWord = newSlot >> 3;
                                    int newShift = (newSlot & 7) << 3;
                                    // The tag goes into the slot's byte and into its copy at
                                    // ((slot - 7) & mask) + (mask & 7). For slots 0 to 6 that copy
                                    // lies past the end marker, so group reads near the end wrap
                                    // to the start; with mask 15, slot 0 is copied to byte 16. For
                                    // other slots it is the slot itself.
                                    newControl[(((newSlot - 7) & newMask) + (newMask & 7)) >> 3] = newControl[newWord] = (newControl[newWord] & ~(255L << newShift))
                                            | ((long) (oldHash & 0x7f) << newShift);
                                    newKeys[newSlot] = oldKey;
                                    newValues[newSlot] = oldValues[i];
                                }
                            }
                        }
                        // The table has changed, so the insert slot is searched for again.
                        insertSlot = findInsertSlot(h1);
                    }
                    this.size++;
                    int oldGrowthLeft = this.growthLeft;
                    long[] finalControl = this.controlBytes;
                    int slotWord = insertSlot >> 3;
                    long slotBits = finalControl[slotWord];
                    int slotShift = (insertSlot & 7) << 3;
                    // growthLeft drops only when a free (128) slot is used; filling a deleted slot
                    // leaves it unchanged.
                    this.growthLeft = oldGrowthLeft - (((slotBits >> slotShift) & 0xffL) != 128L ? 0 : 1);
                    int finalMask = this.mask;
                    finalControl[(((insertSlot - 7) & finalMask) + (finalMask & 7)) >> 3] = finalControl[slotWord] = (slotBits & ~(255L << slotShift)) | (h2Long << slotShift);
                    index = ~insertSlot;
                }
                // A new slot arrives complemented and is flipped back, so in both paths index ends
                // as the slot where key and value are written.
                if (index < 0) {
                    index = ~index;
                }
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectLongHashMap)) {
            return false;
        }
        // Maps are equal when their sizes match and each entry here has the same value in the
        // other map, looked up with get.
        ObjectLongHashMap other = (ObjectLongHashMap) obj;
        if (other.size != this.size) {
            return false;
        }
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] control = this.controlBytes;
        // lastWord is the last control word holding real slots; the word after it only carries
        // copied bytes.
        int lastWord = control.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            while (true) {
                long group = control[word];
                // A word whose bytes are all free or deleted is skipped without visiting each
                // slot.
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // Scans 8 slots per word, but 7 in lastWord, whose top byte is the end marker:
                    // word - lastWord is negative before it and 0 at it. For mask 15, word 0
                    // covers slots 0 to 7 and word 1 covers slots 8 to 14.
                    int slotsInWord = 8 - ((~(word - lastWord)) >>> 31);
                    for (int j = 0; j < slotsInWord; j++) {
                        if ((255L & group) < 128) {
                            int index = (word << 3) + j;
                            Object key = keys[index];
                            // Each value is looked up in the other map by key through get.
                            if (values[index] != other.get(key)) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    if (slotsInWord != 8) {
                        return true;
                    }
                }
                if (word == lastWord) {
                    return true;
                }
                word++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] control = this.controlBytes;
        int lastWord = control.length - 2;
        int hash = 0;
        if (lastWord >= 0) {
            int word = 0;
            hash = 0;
            while (true) {
                long group = control[word];
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    int slotsInWord = 8 - ((~(word - lastWord)) >>> 31);
                    for (int j = 0; j < slotsInWord; j++) {
                        if ((255L & group) < 128) {
                            int index = (word << 3) + j;
                            Object key = keys[index];
                            long value = values[index];
                            hash += (key != null ? key.hashCode() : 0) ^ Long.hashCode(value);
                        }
                        group >>= 8;
                    }
                    if (slotsInWord != 8) {
                        return hash;
                    }
                }
                if (word == lastWord) {
                    return hash;
                }
                word++;
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Lists entries as {key=value, ...} in slot order; a key that is this map itself prints as
        // (this) instead of recursing.
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] control = this.controlBytes;
        int lastWord = control.length - 2;
        if (lastWord >= 0) {
            int word = 0;
            int written = 0;
            while (true) {
                long group = control[word];
                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    int slotsInWord = 8 - ((~(word - lastWord)) >>> 31);
                    for (int j = 0; j < slotsInWord; j++) {
                        if ((255L & group) < 128) {
                            int index = (word << 3) + j;
                            Object key = keys[index];
                            long value = values[index];
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // A separator follows every entry except the last, counted against
                            // size.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotsInWord != 8) {
                        break;
                    }
                }
                if (word == lastWord) {
                    break;
                }
                word++;
            }
        }
        String result = sb.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(result, "s.append('}').toString()");
        return result;
    }
}
