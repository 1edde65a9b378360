// Stand-in for androidx.recyclerview.widget.RecyclerView.Recycler: scrapped and pooled holders for reuse.
package app.core;

import java.util.ArrayList;

public final class ViewRecycler {
    public final ArrayList<ViewHolderBase> scrap = new ArrayList<>();
    public final ArrayList<ViewHolderBase> pool = new ArrayList<>();
    public final ArrayList<ViewHolderBase> cached = new ArrayList<>();

    /** A holder for the position, if one is cached or pooled before the deadline. */
    public ViewHolderBase fetch(int position, long deadlineNanos) {
        if (System.nanoTime() > deadlineNanos) {
            return null;
        }
        // Ignores the position, while RecyclerView matches cached holders by position and pooled
        // ones by view type.
        if (!cached.isEmpty()) {
            return cached.remove(cached.size() - 1);
        }
        return pool.isEmpty() ? null : pool.remove(pool.size() - 1);
    }

    public void recycle(ViewHolderBase holder) {
        if (holder != null) {
            cached.add(holder);
        }
    }

    public void addToPool(ViewHolderBase holder, boolean dispatchRecycled) {
        if (holder != null) {
            pool.add(holder);
        }
    }

    public void unscrapView(ViewHolderBase holder) {
        scrap.remove(holder);
    }

    public void recycleViewHolder(ViewHolderBase holder) {
        if (holder != null) {
            scrap.remove(holder);
            addToPool(holder, true);
        }
    }
}
