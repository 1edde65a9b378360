/*
 * Packs two 32-bit ints into one long, the first in the high half and the second in the low half.
 * Equality and hashing use only that long.
 */
package app.core;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long j) {
        this.packed = j;
    }

    public static long pack(int i, int i2) {
        // Masking the second value stops sign extension. pack(1, -1) gives 0x00000001FFFFFFFF
        // rather than -1.
        return (((long) i) << 32) | (((long) i2) & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PackedOffset)) return false;
        return this.packed == ((PackedOffset) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        // An arithmetic shift followed by an int cast restores the signed first value. The masked
        // low half is then cast back to a signed int.
        sb.append((int) (this.packed >> 32));
        sb.append(", ");
        return org.bouncycastle.pqc.crypto.lms.a.l(sb, (int) (this.packed & 0xFFFFFFFFL), ')');
    }
}
