// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under the name the callers use.
package app.core;

public interface DefaultStrategy {
    EqualityPolicies structural = EqualityPolicies.structural;
}
