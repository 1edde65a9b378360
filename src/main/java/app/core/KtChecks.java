/*
 * A smaller set of the same runtime calls: null-tolerant equality, and a parameter check that
 * throws on null.
 */
package app.core;

/** Kotlin's null checks and == on objects. */
public final class KtChecks {
    private KtChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
