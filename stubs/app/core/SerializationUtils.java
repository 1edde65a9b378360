// Stand-in for an R8-merged class: rememberComposableLambda and the serialization descriptor builder.
package app.core;

public final class SerializationUtils {
    private SerializationUtils() {}

    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builder): a descriptor with the elements the builder adds. */
    public static DescriptorImpl buildDescriptor(String serialName, kotlinx.serialization.descriptors.SerialKind kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters,
            kotlin.jvm.functions.Function1<? super kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, kotlin.Unit> builder) {
        return new DescriptorImpl(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder));
    }
}
