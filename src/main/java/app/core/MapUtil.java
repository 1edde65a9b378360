package app.core;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map functions of kotlin.collections (MapsKt) under the names the callers use. */
public final class MapUtil {
    private MapUtil() {
    }

    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** The value for key; throws NoSuchElementException when the map has none. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
