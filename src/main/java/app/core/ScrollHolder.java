/*
 * Pairs a replaceable scroll source with a fling spec that is read once from a shared static at
 * construction.
 */
package app.core;

public final class ScrollHolder {
    public final FlingSpec flingSpec;
    public ScrollSource source;

    public ScrollHolder(ScrollSource source) {
        this.source = source;
        this.flingSpec = androidx.compose.foundation.gestures.a.b;
    }
}
