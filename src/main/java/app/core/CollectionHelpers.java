/*
 * Forwards static calls to kotlin.collections for Java callers: list building, lookup, sorting,
 * deduplication and set conversion. Each method returns what the Kotlin function returns, and no
 * state is kept between calls.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection functions of kotlin.collections (CollectionsKt) under the names the callers use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** joinToString with the given separator; prefix, postfix and transform are left at their defaults. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Only items and separator reach Kotlin. prefix and postfix become empty, limit -1 removes
        // the cap so "..." never appears, and a null transform prints each element with toString.
        // For example, [1, 2] with ", " gives "1, 2".
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /**
     * first throws NoSuchElementException on an empty list, while both firstOrNull variants return
     * null for it.
     */
    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object firstOrNullInList(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    /**
     * Drops exactly one leading element, so an empty or one-element input yields an empty list.
     */
    public static List dropFirst(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }
}
