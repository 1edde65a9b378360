// Stand-in for the element-list lambdas of kotlinx.serialization.json's descriptor builders; kind 5 lists the subtypes of JsonElement, kind 25 (JsonNull) adds none.
package app.core;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class DescriptorElementsAction implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final int kind;

    public DescriptorElementsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        if (kind == 5) {
            // One element per JsonElement subtype, in the order the JSON format reports them.
            builder.element("JsonPrimitive", JsonPrimitiveSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            builder.element("JsonNull", JsonNullSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            builder.element("JsonLiteral", SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE), Collections.emptyList(), false);
            builder.element("JsonObject", JsonObjectSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            builder.element("JsonArray", JsonArraySerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
            return Unit.INSTANCE;
        }
        if (kind == 25) {
            // JsonNull is a single value with no elements.
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Unknown descriptor kind " + kind);
    }
}
