// Stand-in for androidx.compose.runtime.collection.MutableVector's list view (asMutableList).
package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A java.util.List over an ObjectArrayList; changes go straight through to the backing list. */
public final class ObjectListView extends AbstractList implements RandomAccess {
    private final ObjectArrayList list;

    public ObjectListView(ObjectArrayList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= list.size) throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        return list.elements[index];
    }

    @Override
    public int size() {
        return list.size;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = get(index);
        list.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        if (index < 0 || index > list.size) throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        list.insert(index, element);
    }

    @Override
    public Object remove(int index) {
        get(index);
        return list.removeAt(index);
    }
}
