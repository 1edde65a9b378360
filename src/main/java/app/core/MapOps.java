package app.core;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map functions of kotlin.collections (MapsKt) under the names the callers use. */
public final class MapOps {
    private MapOps() {
    }

    /** A new map with the pair added; an existing key takes the new value. */
    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    /** Initial capacity of a hash map meant to hold expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
