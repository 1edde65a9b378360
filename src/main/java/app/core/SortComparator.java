/*
 * Comparator whose ordering is chosen by sortKey. 0 orders ThreadRow items by their last entry's
 * timeMillis, newest first; 1 orders Files by lastModified, oldest first; 2 orders Views by top
 * edge, smallest first. 3 orders ScoredEntry by score, highest first; any other key orders
 * SpanConfig by owner ascending.
 */
package app.core;

import android.view.View;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    public final int compare(Object first, Object second) {
        switch(this.sortKey) {
            case 0:
                return Intrinsics.compare(((ThreadRow)second).lastEntry.timeMillis, ((ThreadRow)first).lastEntry.timeMillis);
            case 1:
                File firstFile = (File)first;
                File secondFile = (File)second;
                return Long.valueOf(firstFile.lastModified()).compareTo(secondFile.lastModified());
            case 2:
                View firstView = (View)first;
                View secondView = (View)second;
                return firstView.getTop() - secondView.getTop();
            case 3:
                return Intrinsics.compare(((ScoredEntry)second).score, ((ScoredEntry)first).score);
            default:
                return Intrinsics.compare(((SpanConfig)first).owner, ((SpanConfig)second).owner);
        }
    }
}
