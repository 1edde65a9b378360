package app.core;

import java.util.List;

/** The shared empty list some actions read before they run (it holds nothing). */
public final class SharedLists {
    private SharedLists() {
    }

    public static final List items = kotlin.collections.CollectionsKt.emptyList();
}
