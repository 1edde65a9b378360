package app.core;

import java.util.Set;

/** Kotlin's Set minus element: a new set without it, in the order of the old one. */
public final class SetOps {
    private SetOps() {
    }

    public static java.util.LinkedHashSet minus(Set items, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(items);
        result.remove(element);
        return result;
    }
}
