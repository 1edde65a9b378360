// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda (R8 name QQ, b0).
package app.core;

public final class QQ {
    private QQ() {}

    public static ComposableLambda2 b0(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }
}
