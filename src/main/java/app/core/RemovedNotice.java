/*
 * Holds a removed NoticeItem and prints it as Removed[item].
 */
package app.core;

public final class RemovedNotice {

    public final NoticeItem item;

    public RemovedNotice(NoticeItem item) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.item + "]";
    }
}
