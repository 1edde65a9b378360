// Stand-in for androidx.compose.runtime.SnapshotStateKt's mutation policies (structural, referential, never equal).
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import java.util.Objects;

public final class EqualityPolicies extends StrategyConstant
        implements SnapshotMutationPolicy<Object>, DefaultStrategy, SharedSpec, SharedInstances, EqualityPolicy {
    public static final EqualityPolicies structural = new EqualityPolicies(0);
    public static final EqualityPolicies referential = new EqualityPolicies(1);
    public static final EqualityPolicies neverEqual = new EqualityPolicies(2);

    private final int kind;

    private EqualityPolicies(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return kind == 0 ? Objects.equals(a, b) : kind == 1 && a == b;
    }
}
