/*
 * Gives Java callers Kotlin's listOf, turning an array into a list.
 */
package app.core;

import java.util.List;

/** listOf(elements). */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
