/*
 * Record pairing an item with start and end offsets and a string tag; toRange turns it into an
 * AnnotatedRange, taking the end from the record or from the caller.
 */
package app.core;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(Object obj, int i, int i2) {
        // The three-argument form uses an empty tag.
        this(obj, i, i2, "");
    }

    public final AnnotatedRange toRange(int i) {
        int i2 = this.end;
        // Integer.MIN_VALUE in end means unset: end 5 with toRange(9) yields end 5, while an unset
        // end with toRange(9) yields 9. If both are MIN_VALUE, IllegalStateException is thrown.
        if (i2 != Integer.MIN_VALUE) {
            i = i2;
        }
        if (i == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new AnnotatedRange(this.item, this.start, i, this.tag);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange item = (MutableRange) other;
        return Intrinsics.areEqual(this.item, item.item) && this.start == item.start && this.end == item.end && Intrinsics.areEqual(this.tag, item.tag);
    }

    public final int hashCode() {
        Object obj = this.item;
        // Folds the item hash, start and end with multiplier 31 through hashStep, then adds the
        // tag's hash; a null item counts as 0.
        return this.tag.hashCode() + ComposeHelpers.hashStep(this.end, ComposeHelpers.hashStep(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return ComposeInline.appendAndClose(sb, this.tag, ')');
    }

    public MutableRange(Object obj, int i, int i2, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
    }
}
