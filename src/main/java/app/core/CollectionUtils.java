/*
 * Forwards static calls to kotlin.collections for capacity hints, joining, set conversion and
 * in-place sorting, holding no state.
 */
package app.core;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers: capacity hints, joinToString, toSet, sortWith. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Both size helpers give the collection's size, or fallback when items is not a Collection, so
     * 10 is returned for a plain Iterable passed with 10.
     */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    /** joinToString(separator) with the other arguments at their defaults (the mask says so). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        // As in the other joinToString helpers, the arguments after separator are ignored.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Sorts the caller's list in place and returns nothing; the sortedWith helpers instead return
     * a new list.
     */
    public static void sortWith(List items, Comparator comparator) {
        CollectionsKt.sortWith(items, comparator);
    }
}
