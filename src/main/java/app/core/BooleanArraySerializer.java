/*
 * Serializes boolean[] values for kotlinx.serialization as a primitive array. Writing encodes each
 * element by its index in writeContent. Reading appends one decoded element at a time through
 * readElement into a growable BooleanArrayBuilder, which starts from toBuilder or from an empty
 * array. The shared INSTANCE pairs this array handling with the boolean element serializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    /**
     * Decodes the boolean at this index and appends it at the builder's write position, which then
     * advances by one. Capacity is ensured before the write so it stays inside the buffer.
     */
    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj, boolean checkIndex) {
        BooleanArrayBuilder booleanArrayBuilder = (BooleanArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(booleanArrayBuilder, "builder");
        boolean decodeBooleanElement = compositeDecoder.decodeBooleanElement(getDescriptor(), index);
        ArrayBuilders.ensureCapacity(booleanArrayBuilder);
        boolean[] buffer = booleanArrayBuilder.buffer;
        int position = booleanArrayBuilder.position;
        booleanArrayBuilder.position = position + 1;
        buffer[position] = decodeBooleanElement;
    }

    /** The base class's element hook, reached from its deserializer; appends like the one above. */
    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        readElement(compositeDecoder, index, (Object) builder, checkIndex);
    }

    /**
     * Wraps an existing array as a builder whose position equals its length, so later readElement
     * calls append after the elements already present; a 3-element array resumes writing at index
     * 3.
     */
    @Override
    public final Object toBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        BooleanArrayBuilder booleanArrayBuilder = new BooleanArrayBuilder();
        booleanArrayBuilder.buffer = array;
        booleanArrayBuilder.position = array.length;
        booleanArrayBuilder.ensureCapacity(10);
        return booleanArrayBuilder;
    }

    /**
     * Zero-length array returned when there are no elements.
     */
    @Override
    public final Object empty() {
        return new boolean[0];
    }

    /**
     * Encodes elements 0 to size-1 in order, each tagged with its index. size comes from the
     * caller, so with size 0 nothing is written.
     */
    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        boolean[] array = (boolean[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        for (int index = 0; index < size; index++) {
            encoder.encodeBooleanElement(getDescriptor(), index, array[index]);
        }
    }

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
