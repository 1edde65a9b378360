// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt, as an R8-merged helper the callers name ComposableLambdas (also a merged draw lambda).
package app.core;

public final class ComposableLambdas implements kotlin.jvm.functions.Function1<Object, Object> {
    /** An instance is a draw block of the R8-merged lambda class (the callers give kind 16); nothing is drawn here. */
    public ComposableLambdas(int kind) {
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }

    public static ComposableLambda2 create(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }

    public static ComposableLambda2 lambda(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }

    public static ComposableLambda2 remember(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }

    public static ComposableLambda2 rememberLambda(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }

    /** Role(role), then the click group keyed key opens (an R8 outline merged under this name). */
    public static Role lambda(int role, Composer composer, int key) {
        composer.startReplaceGroup(key);
        return new Role(role);
    }
}
