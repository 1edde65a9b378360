/*
 * Serializes an fr0 byte-array wrapper one element at a time on top of p40. Encoding writes each
 * byte as an inline element. Decoding appends each byte to a gr0 builder at its current write
 * position.
 */
package x;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class hr0 extends p40 {

    public static final hr0 c;

    public hr0(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int d(Object obj) {
        // The element count is simply the wrapped array's length.
        byte[] collectionSize = ((fr0) obj).a;
        tJ.n(collectionSize, "$this$collectionSize");
        return collectionSize.length;
    }

    @Override
    public final Object j() {
        // The empty value wraps a zero-length array.
        byte[] storage = new byte[0];
        return new fr0(storage);
    }

    @Override
    public final Object g(Object obj) {
        // The builder starts from the existing array, with the write position at its length, so
        // decoded bytes land after the current content.
        byte[] toBuilder = ((fr0) obj).a;
        tJ.n(toBuilder, "$this$toBuilder");
        gr0 builder = new gr0();
        builder.a = toBuilder;
        builder.b = toBuilder.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final void f(CompositeDecoder decoder, int i, Object obj, boolean z) {
        gr0 builder = (gr0) obj;
        tJ.n(builder, "builder");
        // n40.c runs on the builder before the write; the byte then goes to position b, and b
        // advances by one.
        byte u = decoder.decodeInlineElement(this.b, i).decodeByte();
        n40.c(builder);
        byte[] bArr = builder.a;
        int position = builder.b;
        builder.b = position + 1;
        bArr[position] = u;
    }

    @Override
    public final void k(CompositeEncoder encoder, Object obj, int i) {
        byte[] content = ((fr0) obj).a;
        tJ.n(encoder, "encoder");
        // Writes bytes 0 through i-1, so i must not exceed the array length.
        for (int index = 0; index < i; index++) {
            encoder.encodeInlineElement(this.b, index).encodeByte(content[index]);
        }
    }

    static {
        // The shared instance is built with the KSerializer ir0.a.
        c = new hr0(ir0.a);
    }
}
