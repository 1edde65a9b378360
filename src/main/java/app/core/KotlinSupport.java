/*
 * Static pass-throughs from Java code to the Kotlin standard library, coroutines and serialization
 * runtime; every method forwards its arguments unchanged and returns the runtime's result. No
 * state is kept apart from the one constant array.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Kotlin runtime helpers (checks, equality, state flows, serializer support) under the callers' names. */
public final class KotlinSupport {
    /**
     * Reuses the plugin runtime's zero-length array instead of allocating a new one for each empty
     * serializer list.
     */
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private KotlinSupport() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /**
     * Throws when value is null, naming the given parameter in the message; checkValue does the
     * same for an expression's result.
     */
    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static MutableStateFlow stateOf(Object initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * Reports the fields whose bits are set in goldenMask but not in seen; for example seen 0b01
     * with goldenMask 0b11 names the descriptor's second field as missing.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
