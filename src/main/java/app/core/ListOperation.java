/*
 * Operation that removes a run of nodes from the applier's current node, using a start index and a
 * count read as int parameters.
 */
package app.core;

public final class ListOperation extends ChangeOperation {
    public static final ListOperation INSTANCE = new ListOperation(2, 0, 2);

    public ListOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final String intParamName(int i) {
        // Int parameter 0 is reported as removeIndex and 1 as count; any other id falls back to
        // the base name.
        return ParamIds.matches(i, 0) ? "removeIndex" : ParamIds.matches(i, 1) ? "count" : super.intParamName(i);
    }

    @Override
    public final void execute(OperationArgs args, OperationApplier applier, SlotWriter slotWriter, RememberManager rememberManager) {
        int removeIndex = args.getInt(0);
        int count = args.getInt(1);
        ((NodeApplier) applier.current).remove(removeIndex, count);
    }
}
