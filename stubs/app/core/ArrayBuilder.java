// Stand-in for kotlinx.serialization.internal.PrimitiveArrayBuilder: a primitive array filled element by element.
package app.core;

public abstract class ArrayBuilder {
    /** The filled part of the array, as a new array. */
    public abstract Object toByteArray();

    /** Grows the backing array to hold at least minCapacity elements. */
    public abstract void ensureCapacity(int minCapacity);

    /** The number of elements filled so far. */
    public abstract int size();
}
