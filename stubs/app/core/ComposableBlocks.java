// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt, as an R8-merged helper the callers name ComposableBlocks.
package app.core;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableLambda2 remember(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }
}
