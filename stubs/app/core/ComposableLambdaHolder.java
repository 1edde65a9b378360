// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name some callers use.
package app.core;

public final class ComposableLambdaHolder extends ComposableLambda2 {
    public ComposableLambdaHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
