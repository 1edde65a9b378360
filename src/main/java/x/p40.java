package x;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * kotlinx.serialization's PrimitiveArraySerializer under its short name: subclasses give the
 * array steps under their short names, b is the array's descriptor.
 */
public abstract class p40 extends PrimitiveArraySerializer {
    public final SerialDescriptor b;

    public p40(KSerializer elementSerializer) {
        super(elementSerializer);
        this.b = getDescriptor();
    }

    /** Number of elements in the array. */
    public abstract int d(Object array);

    /** An empty array. */
    public abstract Object j();

    /** A builder holding the array's elements. */
    public abstract Object g(Object array);

    /** Reads element index into the builder. */
    public abstract void f(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    /** Writes the first size elements. */
    public abstract void k(CompositeEncoder encoder, Object array, int size);

    @Override
    protected final int collectionSize(Object array) {
        return d(array);
    }

    @Override
    protected final Object empty() {
        return j();
    }

    @Override
    protected final PrimitiveArrayBuilder toBuilder(Object array) {
        return (PrimitiveArrayBuilder) g(array);
    }

    @Override
    protected final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        f(decoder, index, builder, checkIndex);
    }

    @Override
    protected final void writeContent(CompositeEncoder encoder, Object array, int size) {
        k(encoder, array, size);
    }
}
