package app.core;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Array functions of kotlin.collections (ArraysKt) under the names the callers use. */
public final class ByteUtil {
    /** Every control byte of an open-addressing table set to 0x80, the empty mark. */
    private static final long ALL_EMPTY = 0x8080808080808080L;

    private ByteUtil() {
    }

    /** copyInto with a defaults mask: bit 4 leaves start at 0, bit 8 leaves end at src.length. */
    public static void copyInto(byte[] src, byte[] dst, int destOffset, int start, int end, int defaults) {
        ArraysKt.copyInto(src, dst, destOffset, (defaults & 4) != 0 ? 0 : start, (defaults & 8) != 0 ? src.length : end);
    }

    /** Copies src[start, end) into dst at destOffset. */
    public static void copyInto(int destOffset, byte[] src, int start, byte[] dst, int end) {
        ArraysKt.copyInto(src, dst, destOffset, start, end);
    }

    public static void copyRange(int destOffset, byte[] src, int start, byte[] dst, int end) {
        ArraysKt.copyInto(src, dst, destOffset, start, end);
    }

    public static byte[] copyRange(byte[] src, int from, int to) {
        return ArraysKt.copyOfRange(src, from, to);
    }

    public static byte[] copyOfRange(byte[] src, int from, int to) {
        return ArraysKt.copyOfRange(src, from, to);
    }

    public static byte[] slice(byte[] src, int from, int to) {
        return ArraysKt.copyOfRange(src, from, to);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    /** Copies src[start, end) into dst at destOffset; src and dst may be the same array. */
    public static void arraycopy(Object[] src, Object[] dst, int destOffset, int start, int end) {
        ArraysKt.copyInto(src, dst, destOffset, start, end);
    }

    /** Copies src from start (0 when bit 4 of defaults is set) to its end into dst at destOffset. */
    public static void copyBits(int destOffset, int[] src, int start, int defaults, int[] dst) {
        ArraysKt.copyInto(src, dst, destOffset, (defaults & 4) != 0 ? 0 : start, src.length);
    }

    public static void fillEmpty(long[] control) {
        Arrays.fill(control, ALL_EMPTY);
    }

    /** The parts that are present: the callers null out the parts a line leaves out. */
    public static List asList(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    /** joinToString with separator and transform; prefix, postfix, limit and truncation keep their defaults. */
    public static String joinToString(byte[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", transform);
    }

    public static void requireNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
