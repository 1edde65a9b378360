// Stand-in for the top-level checks of kotlinx.serialization.json's JsonElementSerializers.kt: a JSON element is read or written only through the JSON format.
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonEncoder;

public final class JsonCodecs {
    private JsonCodecs() {
    }

    /** The decoder as a JsonDecoder; throws IllegalStateException for any other format. */
    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        return JsonElementSerializersKt.asJsonDecoder(decoder);
    }

    /** The encoder as a JsonEncoder; throws IllegalStateException for any other format. */
    public static JsonEncoder requireJsonEncoder(Encoder encoder) {
        return JsonElementSerializersKt.asJsonEncoder(encoder);
    }
}
