package app.core;

import java.util.Comparator;
import ru.galsaza.dmr.data.SmsLogEntry;

/**
 * Orderings kept in one class: 29 puts an SMS chat's messages newest first (the chat lays them
 * out from the bottom); 17 orders prefetch tasks (tasks with a list first, immediate ones first,
 * then faster lists and nearer items); 0 (INSTANCE) puts the commoner dropped-report reasons first.
 */
public final class SortComparator2 implements Comparator {
    public static final SortComparator2 INSTANCE = new SortComparator2(0);
    public final int kind;

    public SortComparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 29:
                return Long.compare(((SmsLogEntry) b).timeMillis, ((SmsLogEntry) a).timeMillis);
            case 17: {
                ViewHolderState x = (ViewHolderState) a;
                ViewHolderState y = (ViewHolderState) b;
                if ((x.recyclerView == null) != (y.recyclerView == null)) {
                    return x.recyclerView == null ? 1 : -1;
                }
                if (x.isDirty != y.isDirty) {
                    return x.isDirty ? -1 : 1;
                }
                int velocity = Integer.compare(Math.abs(y.lastPosition), Math.abs(x.lastPosition));
                return velocity != 0 ? velocity : Integer.compare(x.lastOffset, y.lastOffset);
            }
            default:
                return Integer.compare(((DropRecord) b).count, ((DropRecord) a).count);
        }
    }
}
