// Stand-in for androidx.compose.runtime.changelist.Operation: what the change list can do after a composition pass.
package app.core;

import kotlin.jvm.functions.Function0;

public final class Operation {
    /** SideEffect: runs its action (a kotlin Function0) after the pass that queued it. */
    public static final Operation sideEffect = new Operation(0, 1, "effect");

    public final int intCount;
    public final int objectCount;
    private final String objectName;

    private Operation(int intCount, int objectCount, String objectName) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.objectName = objectName;
    }

    public String intParamName(int index) {
        return "IntParameter(" + index + ")";
    }

    public String objectParamName(int index) {
        return index == 0 ? objectName : "ObjectParameter(" + index + ")";
    }

    void execute(Object[] objects) {
        ((Function0<?>) objects[0]).invoke();
    }

    @Override
    public String toString() {
        return "SideEffect";
    }
}
