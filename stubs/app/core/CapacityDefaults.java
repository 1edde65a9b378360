// Stand-in for androidx.collection's default list capacity.
package app.core;

public final class CapacityDefaults {
    /** MutableLongList's default initial capacity. */
    public static final int initial = 16;
}
