/*
 * Represents a text range as one long, with the start in the high 32 bits and the end in the low
 * 32 bits. The static helpers work directly on packed longs, so callers can avoid creating
 * objects. The start may be greater than the end, which marks a reversed range; getMin and getMax
 * return the ordered ends.
 */
package app.core;

public final class TextRange {
    public final long packedValue;
    public static final int ZERO = 0;
    public static final long EMPTY = RangeUtils.pack(0, 0);

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && this.packedValue == ((TextRange) obj).packedValue;
    }

    public static final int getMax(long j) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        // For a packed (7, 3), getMax is 7, getMin is 3, getLength is 4, and isReversed is true.
        return i > i2 ? i : i2;
    }

    public static final int getLength(long j) {
        return getMax(j) - getMin(j);
    }

    public static final int getMin(long j) {
        int i = (int) (j >> 32);
        int i2 = (int) (j & 4294967295L);
        return i <= i2 ? i : i2;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }

    public static final boolean isCollapsed(long j) {
        // A collapsed range has equal ends, as for a caret with no selection; its length is 0.
        return ((int) (j >> 32)) == ((int) (j & 4294967295L));
    }

    public static final boolean isReversed(long j) {
        return ((int) (j >> 32)) > ((int) (j & 4294967295L));
    }

    public static String format(long j) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return org.bouncycastle.pqc.crypto.lms.a.l(sb, (int) (j & 4294967295L), ')');
    }

    public static final boolean rangesEqual(long j, long j2) {
        // The raw packed values are compared, so (3, 7) and (7, 3) are not equal even though they
        // cover the same characters.
        return j == j2;
    }
}
