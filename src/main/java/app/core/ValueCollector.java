/*
 * An operation whose collect step takes the StoredValue from object argument 0 and appends it to
 * sink.values. nameOf labels that parameter "value" and leaves other ids to the base.
 */
package app.core;

import java.util.ArrayList;

public final class ValueCollector extends OperationBase {
    public static final ValueCollector DEFAULT;

    static {
        // Passes 0, 1 and 1 as intCount, objectCount and mode.
        DEFAULT = new ValueCollector(0, 1, 1);
    }

    @Override
    public final void collect(OperationArgs args, NodeApplier applier, SlotEditor slots, ValueSink sink) {
        StoredValue value = (StoredValue) args.getObject(0);
        ((ArrayList) sink.values).add(value);
    }

    @Override
    public final String nameOf(int parameter) {
        if(!ParameterIds.equal(parameter, 0)) {
            return super.nameOf(parameter);
        }

        return "value";
    }

    public ValueCollector(int intCount, int objectCount, int mode) {
        super(intCount, objectCount, mode);
    }
}
