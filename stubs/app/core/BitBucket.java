// Stand-in for androidx.recyclerview.widget.ChildHelper.Bucket: which child indexes are hidden.
package app.core;

import java.util.BitSet;

public final class BitBucket {
    public final BitSet bits = new BitSet();

    public boolean get(int index) {
        return bits.get(index);
    }

    /** Drops the bit at index, moving the later bits down by one. */
    public boolean remove(int index) {
        boolean was = bits.get(index);
        BitSet tail = bits.get(index + 1, Math.max(index + 1, bits.length()));
        bits.clear(index, Math.max(index + 1, bits.length()));
        for (int i = tail.nextSetBit(0); i >= 0; i = tail.nextSetBit(i + 1)) {
            bits.set(index + i);
        }
        return was;
    }
}
