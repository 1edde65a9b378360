// Stand-in for androidx.collection's ContainerHelpers: the shared empty arrays that empty collections start with.
package app.core;

public final class EmptyArrays {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
