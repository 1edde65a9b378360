// Stand-in for androidx.collection.MutableLongList (prefetch metrics, guess).
package app.core;

public final class LongHistoryBuffer {
}
