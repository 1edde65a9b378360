package x;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/** kotlinx.serialization's UByteArrayBuilder: a is the storage, b the next write position. */
public final class gr0 extends PrimitiveArrayBuilder {
    public byte[] a = new byte[0];
    public int b;

    /** Grows the storage to hold at least requiredCapacity bytes, doubling when it grows. */
    public final void b(int requiredCapacity) {
        if (a.length < requiredCapacity) {
            a = Arrays.copyOf(a, Math.max(requiredCapacity, a.length * 2));
        }
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return b;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        b(requiredCapacity);
    }

    @Override
    public Object build$kotlinx_serialization_core() {
        return new fr0(Arrays.copyOf(a, b));
    }
}
