// Stand-in for the protobuf-lite UnknownFieldSetLite shaded into androidx.datastore: fields kept by tag that no schema knew.
package app.core;

public final class UnknownFieldSet {
    public int count;
    public int[] tags = new int[8];
    public Object[] objects = new Object[8];
}
