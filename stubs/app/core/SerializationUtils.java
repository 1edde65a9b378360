// Stand-in for an R8-merged class: rememberComposableLambda (the serialization descriptor builder R8 merged here too is not part of this stand-in).
package app.core;

public final class SerializationUtils {
    private SerializationUtils() {}

    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return composer.rememberComposableLambda(key, block);
    }
}
