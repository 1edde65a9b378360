// Stand-in for androidx.recyclerview.widget.GapWorker.LayoutPrefetchRegistryImpl: the positions to prefetch for a list.
package app.core;

public final class PrefetchRegistry {
    public int dx;
    public int dy;
    public int count;
    public int[] positions;

    /** Collects the next positions in the scroll direction. */
    public void collect(RecyclerView view, boolean nested) {
        count = 0;
        if (view.getChildCount() == 0 || (dx == 0 && dy == 0)) {
            return;
        }
        int next = (dx > 0 || dy > 0) ? view.getChildCount() : -1;
        if (next >= 0) {
            positions = new int[] {next, Math.abs(dx) + Math.abs(dy)};
            count = 1;
        }
    }
}
