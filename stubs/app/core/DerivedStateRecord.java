// Stand-in for androidx.compose.runtime.DerivedSnapshotState's result record, as a restart scope checks it for staleness.
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;

public final class DerivedStateRecord {
    public final SnapshotMutationPolicy<Object> policy;
    public final Object result;

    public DerivedStateRecord(SnapshotMutationPolicy<Object> policy, Object result) {
        this.policy = policy;
        this.result = result;
    }

    public DerivedStateRecord currentRecord() {
        return this;
    }
}
