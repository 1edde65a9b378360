// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name some callers use.
package app.core;

public final class RenderLambda extends ComposableLambda2 {
    public RenderLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
