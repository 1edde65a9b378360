// Stand-in for androidx.compose.animation.core.AnimationState as an Animatable keeps it: the current value, observed by composition.
package app.core;

public final class Store {
    /** The current value. */
    public final SnapshotMutableState flow;

    public Store(Object initialValue) {
        this.flow = new SnapshotMutableState(initialValue, null);
    }
}
