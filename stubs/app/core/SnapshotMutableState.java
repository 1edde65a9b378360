// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: state whose reads in composition are observed.
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The one state class behind the callers' state spellings. A read while composing records the
 * restart scope that made it; a write the policy does not deem equivalent invalidates those
 * scopes, from any thread.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SnapshotMutableState implements MutableState, MutableStateRef, MutableValue, MutableValueState,
        StateHolder, StateValue, SnapshotValueState, ObservableState, yW, ComposerState, ReadableState, StateRef,
        ComposeState, ObservedState, ObservableValue, ColorAnimatorConfig, Timebomb, ValueState, ValueSetter,
        IntStateHolder, Layout, State, StateBox, EditState, SnapshotState {
    private final SnapshotMutationPolicy policy;
    private volatile Object value;
    private final Set<ObserverHandle> readers = Collections.newSetFromMap(new IdentityHashMap<>());

    public SnapshotMutableState(Object value, Object policy) {
        this.value = value;
        this.policy = policy instanceof SnapshotMutationPolicy ? (SnapshotMutationPolicy) policy : EqualityPolicies.structural;
    }

    @Override
    public Object getValue() {
        Recomposer.read(readers);
        return value;
    }

    @Override
    public void setValue(Object next) {
        if (policy.equivalent(value, next)) {
            return;
        }
        value = next;
        Recomposer.changed(readers, this);
    }

    @Override
    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
