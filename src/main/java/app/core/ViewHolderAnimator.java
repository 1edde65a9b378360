/*
 * Base for item animators that run pending animations and hand finished holders back to a
 * RecyclerView through the listener. removeAnimatedHolder does nothing without a listener. With
 * one, it marks the holder recyclable and, unless flag bit 16 is set, looks up the child in the
 * parent. A child whose bucket bit is set is removed, and its holder is unscrapped and recycled;
 * otherwise a temporarily detached holder is removed as a detached view.
 */
package app.core;


import java.util.ArrayList;

public abstract class ViewHolderAnimator {
    public final ArrayList pending = new ArrayList();
    public long mAddDuration;
    public long mRemoveDuration;
    public long mMoveDuration;
    public long mChangeDuration;
    public ChildViewRemover mListener;

    public abstract boolean hasPendingAnimations();

    public abstract void onRemoveStarting(ViewHolderBase holder);

    public abstract void runPendingAnimations();

    public final void removeAnimatedHolder(ViewHolderBase animatedHolder) {
        ChildViewRemover childViewRemover = this.mListener;
        if (childViewRemover != null) {
            // removed stays true when no child index is found and becomes false only when a found
            // child is not marked in the bucket.
            boolean removed = true;
            animatedHolder.setIsRecyclable(true);
            // Holders with flag bit 16 set are only made recyclable and are otherwise left alone.
            if ((animatedHolder.flags & 16) == 0) {
                RecyclerView recyclerView = childViewRemover.recyclerView;
                recyclerView.D();
                ChildListHelper childHelper = recyclerView.d;
                ChildViewRemover callback = (ChildViewRemover) childHelper.callback;
                int childIndex = callback.recyclerView.indexOfChild(null);
                if (childIndex == -1) {
                    childHelper.unhideView(null);
                } else {
                    BitBucket bucket = (BitBucket) childHelper.bucket;
                    // The bucket bit is cleared and the view unhidden before the child is removed
                    // from the parent.
                    if (bucket.get(childIndex)) {
                        bucket.remove(childIndex);
                        childHelper.unhideView(null);
                        callback.removeChildAt(childIndex);
                    } else {
                        removed = false;
                    }
                }
                if (removed) {
                    ViewHolderBase removedHolder = RecyclerView.s(null);
                    ViewRecycler recycler = recyclerView.a;
                    recycler.unscrapView(removedHolder);
                    recycler.recycleViewHolder(removedHolder);
                }
                recyclerView.E(!removed);
                // A holder that was not removed but is temporarily detached is removed as a
                // detached view instead.
                if (!removed && animatedHolder.isTmpDetached()) {
                    recyclerView.removeDetachedView(null, false);
                }
            }
        }
    }
}
