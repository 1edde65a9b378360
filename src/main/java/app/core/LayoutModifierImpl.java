/*
 * Adapts a three-argument function into a measuring node. measure forwards scope, target and
 * wrapped constraints to measureBlock and returns its result.
 */
package app.core;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends ControlBase implements MeasureNode {
    public Function3 measureBlock;

    @Override
    public final MeasureSource measure(MeasureScope measureScope, MeasureTarget target, long j) {
        return (MeasureSource) measureBlock.invoke(measureScope, target, new ConstraintsValue(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
