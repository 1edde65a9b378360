/*
 * Runnable that spreads view-holder prefetch work for a set of RecyclerViews across a frame.
 * schedule stores a view's latest scroll deltas in its registry and, if no run is pending, stamps
 * the time and posts this runnable to the view. run finds the latest drawing time among visible
 * views and adds frameIntervalNanos to form a deadline. It then calls prefetch, which gathers
 * tasks from each visible view's registry, sorts them with taskComparator and fetches positions
 * against that deadline. postTimeNanos returns to zero when run ends, even on an exception.
 */
package app.core;

import android.os.Trace;


import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchRunner implements Runnable {

    public static final ThreadLocal instances = new ThreadLocal();
    public static final SortComparator2 taskComparator = new SortComparator2(17);

    /**
     * Zero means no run is queued. schedule posts only while it is zero, and run clears it.
     */
    public long postTimeNanos;

    /**
     * Added to the latest drawing time to turn it into the prefetch deadline.
     */
    public long frameIntervalNanos;
    public ArrayList recyclerViews;
    public ArrayList tasks;

    public final void schedule(RecyclerView recyclerView, int i, int i2) {
        // Besides the view's own condition, posting requires postTimeNanos to be zero. Later calls
        // before the run only update the deltas below.
        if (recyclerView.m && this.postTimeNanos == 0) {
            this.postTimeNanos = recyclerView.getNanoTime();
            recyclerView.post(this);
        }
        PrefetchRegistry registry = recyclerView.b0;
        // The deltas are overwritten, not summed, so only the latest scroll counts.
        registry.dx = i;
        registry.dy = i2;
    }

    public final void prefetch(long deadlineNanos) {
        ArrayList views = this.recyclerViews;
        int size = views.size();
        int total = 0;
        // The first pass sums the task counts of visible views (visibility 0 is View.VISIBLE), so
        // the task list grows at most once.
        for (int i2 = 0; i2 < size; i2++) {
            RecyclerView recyclerView = (RecyclerView) views.get(i2);
            if (recyclerView.getWindowVisibility() == 0) {
                PrefetchRegistry registry = recyclerView.b0;
                registry.collect(recyclerView, false);
                total += registry.count;
            }
        }
        ArrayList taskList = this.tasks;
        taskList.ensureCapacity(total);
        for (int i3 = 0; i3 < size; i3++) {
            RecyclerView recyclerView2 = (RecyclerView) views.get(i3);
            if (recyclerView2.getWindowVisibility() == 0) {
                PrefetchRegistry registry2 = recyclerView2.b0;
                int distance = Math.abs(registry2.dx) + Math.abs(registry2.dy);
                for (int i4 = 0; i4 < registry2.count * 2; i4 += 2) {
                    if (taskList.size() <= 0) {
                        taskList.add(new ViewHolderState());
                    } else {
                        ViewHolderState messageLayoutData = (ViewHolderState) taskList.get(0);
                    }
                    throw null;
                }
            }
        }
        // Tasks are ordered by taskComparator before any fetch, so the sort decides which
        // positions are handled first.
        Collections.sort(taskList, taskComparator);
        RecyclerView target;
        // The loop stops at the first task without a RecyclerView, so any tasks after it in sorted
        // order are not fetched.
        for (int i6 = 0; i6 < taskList.size() && (target = ((ViewHolderState) taskList.get(i6)).recyclerView) != null; i6++) {
            // A task with isDirty set gets Long.MAX_VALUE, in effect no deadline; every other task
            // uses the frame deadline.
            long deadline = ((ViewHolderState) taskList.get(i6)).isDirty ? Long.MAX_VALUE : deadlineNanos + 0;
            int position = ((ViewHolderState) taskList.get(i6)).flags;
            int childCount = target.d.childCount();
            int i8 = 0;
            while (true) {
                if (i8 >= childCount) {
                    ViewRecycler recycler = target.a;
                    try {
                        target.z++;
                        recycler.fetch(position, deadline);
                        if (((ViewHolderBase) null).isBound() && !((ViewHolderBase) null).isInvalid()) {
                            recycler.recycle(null);
                            break;
                        } else {
                            recycler.addToPool(null, false);
                            break;
                        }
                    } finally {
                        target.w(false);
                    }
                } else {
                    RecyclerView.s(target.d.childAt(i8));
                    ((Object) null).getClass();
                    if (position == 0 && !((ViewHolderBase) null).isInvalid()) {
                        break;
                    }
                    i8++;
                }
            }
            ((ViewHolderState) taskList.get(i6)).isDirty = false;
            ((ViewHolderState) taskList.get(i6)).lastPosition = 0;
            ((ViewHolderState) taskList.get(i6)).lastOffset = 0;
            ((ViewHolderState) taskList.get(i6)).recyclerView = null;
            ((ViewHolderState) taskList.get(i6)).flags = 0;
        }
    }

    @Override
    public final void run() {
        try {
            int level = TraceSupport.level;
            // Both the normal and the exceptional exit end this trace section.
            Trace.beginSection("RV Prefetch");
            ArrayList views = this.recyclerViews;
            if (!views.isEmpty()) {
                int size = views.size();
                long latestDrawingTime = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    RecyclerView recyclerView = (RecyclerView) views.get(i2);
                    if (recyclerView.getWindowVisibility() == 0) {
                        // Keeps the largest drawing time, in milliseconds, among visible views.
                        // Zero means none qualified, and prefetch is then skipped.
                        latestDrawingTime = Math.max(recyclerView.getDrawingTime(), latestDrawingTime);
                    }
                }
                if (latestDrawingTime != 0) {
                    // Example: a drawing time of 1000 ms and an interval of 16,666,667 ns give a
                    // deadline of 1,016,666,667 ns.
                    prefetch(TimeUnit.MILLISECONDS.toNanos(latestDrawingTime) + this.frameIntervalNanos);
                }
            }
        } catch (Throwable th) {
            // Clearing this before rethrowing lets schedule post again after a failure.
            this.postTimeNanos = 0L;
            int level2 = TraceSupport.level;
            Trace.endSection();
            throw th;
        }
        this.postTimeNanos = 0L;
        Trace.endSection();
    }
}
