/*
 * Immutable key and value pair with prev and next links for chaining entries in a doubly linked
 * order.
 */
package app.core;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
    public LinkedMapEntry next;
    public LinkedMapEntry prev;
    public final Object key;
    public final Object value;

    public LinkedMapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    /**
     * Equal only to another LinkedMapEntry with an equal key and value, never to other Map.Entry
     * types. Key and value must be non-null, both here and in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMapEntry)) {
            return false;
        }
        LinkedMapEntry linkedMapEntry = (LinkedMapEntry) obj;
        return this.key.equals(linkedMapEntry.key) && this.value.equals(linkedMapEntry.value);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
