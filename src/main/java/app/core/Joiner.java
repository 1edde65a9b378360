package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's firstOrNull and take, under their short names too. */
public final class Joiner {
    private Joiner() {
    }

    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List O0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }
}
