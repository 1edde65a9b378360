// Stand-in for kotlinx.serialization.json.JsonPrimitiveSerializer, read by the JsonElement descriptor.
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class SetSerializer {
    private SetSerializer() {
    }

    public static final SerialDescriptor descriptor = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
}
