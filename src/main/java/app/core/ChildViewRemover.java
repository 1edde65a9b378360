/*
 * Removes a RecyclerView child by index, first passing the child to RecyclerView.s and clearing
 * its animation.
 */
package app.core;

import android.view.View;


public final class ChildViewRemover {

    public final RecyclerView recyclerView;

    public ChildViewRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = this.recyclerView;
        View childAt = recyclerView.getChildAt(index);
        // If no child exists at that index, the per-view steps are skipped but removeViewAt still
        // runs.
        if (childAt != null) {
            RecyclerView.s(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }
}
