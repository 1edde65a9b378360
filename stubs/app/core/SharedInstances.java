// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy under the R8-merged name some callers use.
package app.core;

public interface SharedInstances {
    EqualityPolicies structuralPolicy = EqualityPolicies.structural;
    /** Alignment.TopStart, R8-merged under this name. */
    androidx.compose.ui.BiasAlignment TOP_LEFT = androidx.compose.ui.BiasAlignment.TopStart;
}
