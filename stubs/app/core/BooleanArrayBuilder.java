// Stand-in for kotlinx.serialization.internal.BooleanArrayBuilder, with its buffer and position open to the array serializer.
package app.core;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder<boolean[]> {
    public boolean[] buffer = new boolean[0];
    /** The number of elements filled so far. */
    public int position;

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return position;
    }

    /** Grows the buffer to at least requiredCapacity, doubling when that is more. */
    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    public void ensureCapacity(int requiredCapacity) {
        ensureCapacity$kotlinx_serialization_core(requiredCapacity);
    }

    @Override
    public boolean[] build$kotlinx_serialization_core() {
        return Arrays.copyOf(buffer, position);
    }
}
