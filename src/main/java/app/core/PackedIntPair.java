/*
 * Wraps two 32-bit ints packed in one long, with the first in the high half and the second in the
 * low half. Helpers add and subtract the halves independently.
 */
package app.core;

public final class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    // Subtracts the high and low 32-bit halves separately.
    public static final long minus(long j, long j2) {
        int high = ((int) (j >> 32)) - ((int) (j2 >> 32));
        int low = ((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L));
        // Each half wraps on int overflow, and no borrow crosses between halves. Masking the low
        // half keeps its sign out of the high bits. Example: (5, 1) minus (2, 3) gives (3, -2).
        return (low & 4294967295L) | (((long) high) << 32);
    }

    // Adds the high and low 32-bit halves separately.
    public static final long plus(long j, long j2) {
        int high = ((int) (j >> 32)) + ((int) (j2 >> 32));
        int low = ((int) (j & 4294967295L)) + ((int) (j2 & 4294967295L));
        return (low & 4294967295L) | (((long) high) << 32);
    }

    public static String toPairString(long j) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return org.bouncycastle.pqc.crypto.lms.a.l(sb, (int) (j & 4294967295L), ')');
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PackedIntPair) {
            return this.packed == ((PackedIntPair) obj).packed;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return toPairString(this.packed);
    }
}
