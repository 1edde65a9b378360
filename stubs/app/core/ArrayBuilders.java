// Stand-in for PrimitiveArrayBuilder.ensureCapacity's default-argument bridge: room for one more element.
package app.core;

public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    /** Makes room for the element after the current position. */
    public static void ensureCapacity(BooleanArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
