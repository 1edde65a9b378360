// Stand-in for the message that DataStoreImpl's watchers get when a read failed: read again.
package app.core;

public final class R7 {
    public static final R7 e = new R7();

    private R7() {
    }
}
