package app.core;

import kotlin.collections.ArraysKt;

/** Byte-array functions of kotlin.collections (ArraysKt) under their short names. */
public final class bd {
    private bd() {
    }

    /** a + b. */
    public static byte[] F0(byte[] a, byte[] b) {
        return ArraysKt.plus(a, b);
    }

    /** copyOfRange(from, to). */
    public static byte[] w0(byte[] src, int from, int to) {
        return ArraysKt.copyOfRange(src, from, to);
    }

    /** copyInto with a defaults mask: bit 4 leaves start at 0, bit 8 leaves end at src.length. */
    public static void u0(byte[] src, byte[] dst, int destOffset, int start, int end, int defaults) {
        ByteUtil.copyInto(src, dst, destOffset, start, end, defaults);
    }
}
