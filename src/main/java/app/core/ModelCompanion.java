/*
 * Companion that returns ModelSerializers.SERIALIZER as the model's serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {

    public final KSerializer serializer() {
        return ModelSerializers.SERIALIZER;
    }
}
