// Stand-in for androidx.datastore.core.Data: a read value, the hash it had when read, and its version.
package app.core;

public final class DataSnapshot extends ReadResult {
    public final Object value;
    public final int dataHash;

    public DataSnapshot(Object value, int version) {
        super(version);
        this.value = value;
        this.dataHash = value == null ? 0 : value.hashCode();
    }
}
