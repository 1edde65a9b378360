/*
 * Static bridges that let Java callers use kotlin.collections array helpers on plain Object
 * arrays, with raw List and Set results.
 */
package app.core;

import java.util.List;
import java.util.Set;

/** Array views as Kotlin's arrayOf/asList/listOfNotNull/setOf give them. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static List listOfNotNull(Object[] items) {
        // Null items are dropped, so an array of only nulls gives an empty list.
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    public static Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }
}
