package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Composes one SMS thread row again with the same arguments. */
public final class ThreadRowRestart implements Function2 {
    public final ThreadRow row;
    public final List contacts;
    public final ValueProvider onOpen;
    public final ValueProvider onDelete;
    public final int changed;

    /** kind is the merged lambda's id; the thread row is its only use. */
    public ThreadRowRestart(ThreadRow row, List contacts, ValueProvider onOpen, ValueProvider onDelete, int changed, int kind) {
        this.row = row;
        this.contacts = contacts;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        SmsScreens.showThreadRow(this.row, this.contacts, this.onOpen, this.onDelete, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
