package x;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.UByteSerializer;

/** kotlinx.serialization's UByte serializer under its short name. */
public final class ir0 {
    public static final KSerializer a = UByteSerializer.INSTANCE;

    private ir0() {
    }
}
