// Stand-in for androidx.compose.animation.core.Animatable.
package app.core;

public final class AnimationState {
    /** The current value. */
    public final Store holder;
    /** The value the animation heads for. */
    public final SnapshotMutableState current;
    /** Whether an animation is running. */
    public final SnapshotMutableState running = new SnapshotMutableState(Boolean.FALSE, null);
    /** Bounds the value is kept within; null for none. */
    public Comparable lowerBound;
    public Comparable upperBound;

    public AnimationState(Object initialValue) {
        this.holder = new Store(initialValue);
        this.current = new SnapshotMutableState(initialValue, null);
    }

    /** The current value. */
    public Object getValue() {
        return holder.flow.getValue();
    }

    /** Ends a running animation (Animatable.endAnimation): the state no longer counts as running. */
    public static void getState(AnimationState state) {
        state.running.setValue(Boolean.FALSE);
    }

    /** The value clamped into the bounds (Animatable.clampToBounds). */
    @SuppressWarnings("unchecked")
    public static Object compute(AnimationState state, Object value) {
        if (state.lowerBound != null && state.lowerBound.compareTo(value) > 0) {
            return state.lowerBound;
        }
        if (state.upperBound != null && state.upperBound.compareTo(value) < 0) {
            return state.upperBound;
        }
        return value;
    }
}
