/*
 * Turns the array into a read-only list; an empty array gives an empty list.
 */
package app.core;

import java.util.List;

/** Kotlin's listOf(vararg). */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
