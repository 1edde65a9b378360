package app.core;

import java.util.List;

/** Kotlin's getOrNull: the element at the index, or null outside the list. */
public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object getOrNull(List items, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(items, index);
    }
}
