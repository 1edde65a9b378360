// Stand-in for androidx.collection.IntObjectMapKt's empty map.
package app.core;

public final class EmptyMaps {
    /** A shared map with no entries. */
    public static final TransitionMap EMPTY = new TransitionMap();

    private EmptyMaps() {
    }
}
