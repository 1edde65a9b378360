// Stand-in for androidx.compose.runtime.changelist.Operations: a queue of operations and their arguments.
package app.core;

import java.util.ArrayList;

/** push opens an operation; its object arguments follow through setObject, and the masks tell which were given. */
public final class OperationStack {
    public int pushedIntMask;
    public int pushedObjectMask;
    private final ArrayList<Operation> ops = new ArrayList<>();
    private final ArrayList<Object[]> args = new ArrayList<>();

    public void push(Operation operation) {
        ops.add(operation);
        args.add(new Object[operation.objectCount]);
        pushedIntMask = 0;
        pushedObjectMask = 0;
    }

    public void setObject(int index, Object value) {
        args.get(args.size() - 1)[index] = value;
        pushedObjectMask |= 1 << index;
    }

    /** The mask with one bit for each of count arguments. */
    public static int maskFor(OperationStack stack, int count) {
        return count == 0 ? 0 : -1 >>> (32 - count);
    }

    void executeAndClear() {
        ArrayList<Operation> o = new ArrayList<>(ops);
        ArrayList<Object[]> a = new ArrayList<>(args);
        ops.clear();
        args.clear();
        for (int i = 0; i < o.size(); i++) {
            o.get(i).execute(a.get(i));
        }
    }
}
