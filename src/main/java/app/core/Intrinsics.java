/*
 * Forwards calls to kotlin.jvm.internal.Intrinsics, Kotlin's compareValues and
 * kotlinx.serialization's plugin helpers, so callers in this package reach them through one class.
 * Several checks exist twice, under a long name and a short one, with identical bodies.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** The null and equality checks of kotlin.jvm.internal.Intrinsics, under the names the callers use. */
public final class Intrinsics {
    /**
     * All three arrays are the same object from the serialization plugin helpers, so any of them
     * can stand for another.
     */
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] f = EMPTY_SERIALIZER_ARRAY;

    private Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /**
     * Same check as areEqual.
     */
    public static boolean f(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }

    /**
     * compareValues orders null before any non-null value and otherwise uses compareTo.
     */
    public static <T extends Comparable<? super T>> int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static int compare(long a, long b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }

    /**
     * Throws when value is null and returns nothing otherwise.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Same as checkNotNull(Object).
     */
    public static void k(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws when value is null, and the message names the parameter given in name.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same as checkNotNullParameter.
     */
    public static void n(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * seen holds one bit for each field read and goldenMask one bit for each required field. With
     * goldenMask 0b11 and seen 0b01, the field at index 1 of the descriptor is reported missing.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Icons.Filled.Groups (a talkgroup), merged in here by R8. */
    public static androidx.compose.ui.graphics.vector.ImageVector v() {
        return IconVectors.plain("Filled.Groups");
    }
}
