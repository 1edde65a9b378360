/*
 * Gives Java callers Kotlin's listOf over an array, passing the array straight through.
 */
package app.core;

import java.util.List;

/** listOf(elements). */
public final class Decorations {
    private Decorations() {
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
