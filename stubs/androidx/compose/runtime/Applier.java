// Stand-in for androidx.compose.runtime.Applier: the composer's only view of the node tree.
package androidx.compose.runtime;

/**
 * The composer opens a node with down(node), edits that node's children by index and closes it
 * with up(). As in Compose, each inserted node is offered to insertTopDown and then to
 * insertBottomUp at the same index: an applier builds its tree in one of the two and leaves the
 * other empty. move(from, to, count) counts "to" in the list as it was before the move.
 */
public interface Applier<N> {
    N getCurrent();

    void down(N node);

    void up();

    void insertTopDown(int index, N node);

    void insertBottomUp(int index, N node);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void clear();

    default void onBeginChanges() {}

    default void onEndChanges() {}
}
