// Stand-in for kotlinx.serialization.json.JsonNullSerializer, read by the JsonElement descriptor.
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class ArraySerializer {
    private ArraySerializer() {
    }

    public static final SerialDescriptor descriptor = JsonNullSerializer.INSTANCE.getDescriptor();
}
