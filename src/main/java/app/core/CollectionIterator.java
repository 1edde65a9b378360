/*
 * Walks the slots of a MapBuilder and returns one item per call: an entry reference, a key or a
 * value, chosen by kind when the iterator is built. The map, index and expected modification count
 * come from MapIteratorBase. The constructor records modCount and calls initNext. Each next call
 * then follows the same steps: check for comodification, bounds-check index against length, record
 * the slot in lastIndex, advance index, build the result and call initNext again.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CollectionIterator extends MapIteratorBase implements Iterator, KMappedMarker {
    public final int kind;

    /**
     * A type of 0 yields entries, 1 yields keys, and any other value yields values.
     */
    public CollectionIterator(MapBuilder map, int type) {
        super(0);

        this.kind = type;

        Intrinsics.checkNotNullParameter(map, "map");

        this.map = map;
        // Stays -1 until the first next call, then holds the index of the slot just returned.
        lastIndex = -1;
        expectedModCount = map.modCount;
        initNext();
    }


    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                checkForComodification();
                int i = this.index;
                MapBuilder builder = (MapBuilder) this.map;
                if (i >= builder.length) {
                    throw new NoSuchElementException();
                }
                this.index = i + 1;
                this.lastIndex = i;
                // The entry is built from the builder and the slot index, not from the key and
                // value themselves.
                MapEntryRef entry = new MapEntryRef(builder, i);
                initNext();
                return entry;
            case 1:
                checkForComodification();
                int i2 = this.index;
                MapBuilder builder2 = (MapBuilder) this.map;
                if (i2 >= builder2.length) {
                    throw new NoSuchElementException();
                }
                this.index = i2 + 1;
                this.lastIndex = i2;
                Object key = builder2.keysArray[i2];
                initNext();
                return key;
            default:
                checkForComodification();
                int i3 = this.index;
                MapBuilder builder3 = (MapBuilder) this.map;
                if (i3 >= builder3.length) {
                    throw new NoSuchElementException();
                }
                this.index = i3 + 1;
                this.lastIndex = i3;
                Object[] values = builder3.valuesArray;
                Intrinsics.checkNotNull(values);
                // Indexes with lastIndex, which equals i3 at this point, so both name the same
                // slot.
                Object value = values[this.lastIndex];
                initNext();
                return value;
        }
    }
}
