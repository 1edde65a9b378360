// Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder: a growable primitive array filled while decoding.
package app.core;

public abstract class ArrayBuffer {
    /** A copy of the filled part as a primitive array. */
    public abstract Object toArray();

    /** Grows the storage to hold at least capacity elements. */
    public abstract void ensureCapacity(int capacity);

    /** Number of elements filled so far. */
    public abstract int size();
}
