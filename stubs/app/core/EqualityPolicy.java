// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under the name some callers use.
package app.core;

public interface EqualityPolicy {
    EqualityPolicies STRUCTURAL = EqualityPolicies.structural;
}
