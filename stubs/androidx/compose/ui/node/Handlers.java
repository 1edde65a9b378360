// Stand-in for the invocation of Kotlin function objects that the UI toolkit does when a user acts.
package androidx.compose.ui.node;

final class Handlers {
    private Handlers() {}

    @SuppressWarnings("unchecked")
    static Object call0(Object fn) {
        return fn == null ? null : ((kotlin.jvm.functions.Function0<Object>) fn).invoke();
    }

    @SuppressWarnings("unchecked")
    static Object call1(Object fn, Object arg) {
        return fn == null ? null : ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(arg);
    }
}
