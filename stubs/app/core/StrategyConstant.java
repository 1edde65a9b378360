// Stand-in for androidx.compose.runtime.SnapshotStateKt's policy constants, under the R8-merged name the callers use; the Arrangement objects are declared under it too.
package app.core;

/** The type of the mutation policies (see EqualityPolicies) and the holder the callers read them from. */
public class StrategyConstant {
    public static final EqualityPolicies tagNine = EqualityPolicies.structural;
    public static final EqualityPolicies structural = EqualityPolicies.structural;
    public static final EqualityPolicies equalityPolicy = EqualityPolicies.structural;

    protected StrategyConstant() {
    }

    /** The equality of two values of an int value class (TextOverflow and the like). */
    public static boolean sameValue(int a, int b) {
        return a == b;
    }
}
