package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScaledValueFunction extends Lambda implements Function1 {
    public final ConversionParams owner;

    @Override
    public final Object invoke(Object value) {
        Object valueConverted;
        // Index 0 clamps the value to [min, max] before the forward conversion; any other index
        // inverts the conversion first and then clamps the result to [min, max].
        switch (index) {
            case 0:
                double physicalValue = ((Number) value).doubleValue();
                double scalarApplied = CloseableKt.clamp(physicalValue, owner.min, owner.max);
                valueConverted = owner.forwardFunction.transfer(scalarApplied);
                break;
            default:
                double rawValue = ((Number) value).doubleValue();
                double converted = owner.inverseFunction.transfer(rawValue);
                valueConverted = Double.valueOf(CloseableKt.clamp(converted, owner.min, owner.max));
                break;
        }
        return valueConverted;
    }

    public final int index;

    public ScaledValueFunction(ConversionParams conversionParams, int i) {
        super(1);
        this.index = i;
        this.owner = conversionParams;
    }
}
