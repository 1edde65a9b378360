package x;

/** kotlin.jvm.internal.Intrinsics' parameter check under its short name. */
public final class tJ {
    private tJ() {
    }

    public static void n(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
