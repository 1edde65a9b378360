// Stand-in for androidx.compose.runtime.changelist.ComposerChangeListWriter: operations queued while composing, run once the pass is done.
package app.core;

public final class ChangeListWriter {
    public final Changes changes = new Changes();

    /** Stand-in for androidx.compose.runtime.changelist.ChangeList. */
    public static final class Changes {
        public final OperationStack operations = new OperationStack();
    }

    void runSideEffects() {
        changes.operations.executeAndClear();
    }
}
