// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt, as an R8-merged helper the callers name Lambdas.
package app.core;

public final class Lambdas {
    private Lambdas() {
    }

    public static ComposableLambda2 composable(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }
}
