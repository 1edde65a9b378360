package app.core;

import java.util.List;

/** Kotlin's listOfNotNull(vararg): the items that are not null. */
public final class ArrayFilters {
    private ArrayFilters() {
    }

    public static List listOfNotNull(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
