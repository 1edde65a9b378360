// Stand-in for a Kotlin singleton lambda: the empty semantics block (semantics { }).
package app.core;

public final class SharedLambdas {
    private SharedLambdas() {}

    public static final ValueCallback emptySemantics = new EmptySemantics();

    private static final class EmptySemantics implements ValueCallback {
        @Override
        public Object invoke(Object receiver) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
