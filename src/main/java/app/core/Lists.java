/*
 * Wraps one element in an immutable list of exactly one item.
 */
package app.core;

import java.util.List;

/** listOf(element). */
public final class Lists {
    private Lists() {
    }

    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
