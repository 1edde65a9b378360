// Stand-in for androidx.datastore.core.State: what the store's cache holds, with the version it was read at.
package app.core;

public abstract class ReadResult {
    public final int version;

    public ReadResult(int version) {
        this.version = version;
    }
}
