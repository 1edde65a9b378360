// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt, as an R8-merged helper the callers name ComposableLambdas.
package app.core;

public final class ComposableLambdas {
    private ComposableLambdas() {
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
