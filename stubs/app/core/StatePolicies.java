// Stand-in for androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy under the name some callers use.
package app.core;

public final class StatePolicies {
    public static final EqualityPolicies DEFAULT = EqualityPolicies.structural;

    private StatePolicies() {
    }
}
