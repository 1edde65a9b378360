// Stand-in for androidx.collection.MutableLongList (prefetch metrics, guess).
package app.core;

public final class LongHistoryBuffer {
    public long[] content;
    public int size;

    public LongHistoryBuffer(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
