/*
 * Forwards to Kotlin's contains for any Iterable, which compares elements with equals.
 */
package app.core;

/** Kotlin's Iterable.contains. */
public final class IterableSearch {
    private IterableSearch() {
    }

    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
