/*
 * Presents an int array as a read-only Collection of UInt values, with each int holding a value's
 * bit pattern. Queries read the array directly and never copy it. Every method that would add,
 * remove or clear elements throws UnsupportedOperationException.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.UInt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UIntArrayCollection implements Collection, KMappedMarker {
    /**
     * Holds raw bit patterns, so a value above Int.MAX_VALUE is stored as a negative int.
     */
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Non-UInt objects, including null, can never match, so they return false without
        // scanning.
        if (!(o instanceof UInt)) {
            return false;
        }
        // The boxed value is reduced to its bits and compared against each stored int in a linear
        // scan, so a lookup costs O(n).
        int value = UIntBoxes.bits(o);
        for (int element : this.storage) {
            if (value == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty argument is contained trivially, even when storage itself is empty.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object next : elements) {
            // The first element that is not a UInt, or is not found, ends the check.
            if (!(next instanceof UInt) || !contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another instance of this class can be equal. The comparison goes through
        // Intrinsics.areEqual on the two arrays.
        return (obj instanceof UIntArrayCollection) && Intrinsics.areEqual(this.storage, ((UIntArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the array's contents, so identical contents always give the same
        // hash.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to ArrayIterator over the same array, so changes made to that
        // array through other references show up while iterating.
        return new ArrayIterator(4, this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // The size is the array length, with one element per stored int.
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Array conversion goes through the collection's own size and iterator.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
