/*
 * Condition that, each time it is checked, passes the Candidate held in a shared ObjectRef and a
 * fixed index to an IndexMatcher. Because ref is read at check time, later changes to it are seen.
 */
package app.core;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class IndexedCondition implements Condition {

    public final IndexMatcher matcher;

    public final ObjectRef ref;

    public final int index;

    public IndexedCondition(IndexMatcher indexMatcher, ObjectRef ref, int i) {
        this.matcher = indexMatcher;
        this.ref = ref;
        this.index = i;
    }

    @Override
    public final boolean check() {
        return this.matcher.matches((Candidate) this.ref.value, this.index);
    }
}
