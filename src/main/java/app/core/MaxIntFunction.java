/*
 * Function reference that unboxes two numbers to int and returns the larger one, boxed, through
 * the function named max with signature max(II)I.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxIntFunction extends FunctionReferenceImpl implements Function2 {

    /**
     * Shared instance with arity 2, declaring SerialKind as the owner.
     */
    public static final MaxIntFunction MAX_OP = new MaxIntFunction(2, SerialKind.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MaxIntFunction(int i, Class owner, String name, String signature, int flags) {
        super(i, owner, name, signature, flags);
    }
}
