package app.core;

/** Equality as Kotlin's == compares, under the name the server panel calls it by. */
public final class composeContextMethods {
    private composeContextMethods() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
