/*
 * Forwards each call to Kotlin's collection functions, which return a new list and leave their
 * inputs unchanged.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's list operations: a + b, distinct, toList, firstOrNull. */
public final class ListOps {
    private ListOps() {
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    /**
     * Keeps the first of each set of equal elements, in order: [a, b, a] gives [a, b].
     */
    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }
}
