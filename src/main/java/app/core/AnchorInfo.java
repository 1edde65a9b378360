/*
 * Holds an immutable triple of anchor type, offset and selectable id that is compared by value.
 * Two instances are equal exactly when all three fields match, and hashCode mixes the same three
 * fields, so equal instances hash alike as map keys or set members.
 */
package app.core;

public final class AnchorInfo {
    public final AnchorType anchor;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(AnchorType anchorType, int offset, long selectableId) {
        this.anchor = anchorType;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) other;
        if (this.anchor != anchorInfo.anchor) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // Combines the id's hash with a mix of offset and anchor hash; anchor must be non-null
        // here or this throws NullPointerException.
        return Long.hashCode(this.selectableId) + HashUtils.combine(this.offset, this.anchor.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.anchor + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
