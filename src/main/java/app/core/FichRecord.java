/*
 * Immutable record of ten int fields with value equality over all of them, a hash built with
 * HashMix.intStep, and a toString using short field labels. The five-argument constructor fills
 * four fields from its arguments and fixes the other six.
 */
package app.core;

public final class FichRecord {

    public final int fileIndex;
    public final int colorMode;
    public final int blockNumber;
    public final int blockType;
    public final int frameNumber;
    public final int frameType;
    public final int mergeRule;
    public final int dataType;
    public final int dataGroupId;
    public final int checksum;

    public FichRecord(int fi, int frameNo, int fmt, int dgid, int mask) {
        // Fixed values: colorMode, blockNumber, blockType and mergeRule are 0, dataType and
        // checksum are 2; frameNumber becomes 0 when mask has the 16 bit set, so mask 17 drops
        // frameNo while mask 1 keeps it.
        this(
                fi,
                0,
                0,
                0,
                (mask & 16) != 0 ? 0 : frameNo,
                fmt,
                0,
                2,
                dgid,
                2
        );
    }

    public FichRecord(
            int fileIndex, int colorMode, int blockNumber, int blockType,
            int frameNumber, int frameType, int mergeRule, int dataType,
            int dataGroupId, int checksum
    ) {
        this.fileIndex = fileIndex;
        this.colorMode = colorMode;
        this.blockNumber = blockNumber;
        this.blockType = blockType;
        this.frameNumber = frameNumber;
        this.frameType = frameType;
        this.mergeRule = mergeRule;
        this.dataType = dataType;
        this.dataGroupId = dataGroupId;
        this.checksum = checksum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FichRecord)) return false;

        FichRecord o = (FichRecord) other;
        return this.fileIndex == o.fileIndex
                && this.colorMode == o.colorMode
                && this.blockNumber == o.blockNumber
                && this.blockType == o.blockType
                && this.frameNumber == o.frameNumber
                && this.frameType == o.frameType
                && this.mergeRule == o.mergeRule
                && this.dataType == o.dataType
                && this.dataGroupId == o.dataGroupId
                && this.checksum == o.checksum;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so the chain starts at fileIndex × 31, folds
        // the middle eight fields in declaration order, and adds checksum last; reordering the
        // steps changes the hash.
        int h = Integer.hashCode(this.fileIndex) * 31;
        h = HashMix.intStep(this.colorMode, h, 31);
        h = HashMix.intStep(this.blockNumber, h, 31);
        h = HashMix.intStep(this.blockType, h, 31);
        h = HashMix.intStep(this.frameNumber, h, 31);
        h = HashMix.intStep(this.frameType, h, 31);
        h = HashMix.intStep(this.mergeRule, h, 31);
        h = HashMix.intStep(this.dataType, h, 31);
        h = HashMix.intStep(this.dataGroupId, h, 31);
        return Integer.hashCode(this.checksum) + h;
    }

    @Override
    public String toString() {
        // For example, new FichRecord(3, 7, 1, 5, 0) prints Fich(fi=3, cm=0, bn=0, bt=0, fn=7,
        // ft=1, mr=0, dt=2, dgid=5, cs=2).
        return "Fich(fi=" + this.fileIndex
                + ", cm=" + this.colorMode
                + ", bn=" + this.blockNumber
                + ", bt=" + this.blockType
                + ", fn=" + this.frameNumber
                + ", ft=" + this.frameType
                + ", mr=" + this.mergeRule
                + ", dt=" + this.dataType
                + ", dgid=" + this.dataGroupId
                + ", cs=" + this.checksum + ")";
    }
}
