package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** List functions of kotlin.collections under the name of their file class. */
public final class CollectionsKt__CollectionsKt {
    private CollectionsKt__CollectionsKt() {
    }

    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
