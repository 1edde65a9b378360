package x;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/** The default-argument form of PrimitiveArrayBuilder.ensureCapacity: room for one more element. */
public final class n40 {
    private n40() {
    }

    public static void c(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity$kotlinx_serialization_core(builder.getPosition$kotlinx_serialization_core() + 1);
    }
}
