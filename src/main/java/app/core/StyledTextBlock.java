/*
 * Immutable text block holding a string, four edge coordinates, width, height, spacing and two
 * lists, items and spans. Equality and hashing cover all ten fields, and iteration goes through a
 * BlockIterator built over this block.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class StyledTextBlock extends AbstractMarker implements Iterable, KMappedMarker {
    public final String text;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float width;
    public final float height;
    public final float spacing;
    public final List items;
    public final List spans;

    public StyledTextBlock(String text, float left, float top, float right, float bottom, float width, float height, float spacing, List items, List spans) {
        super();
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.items = items;
        // Both lists are stored as passed in, so later changes to them change this block's
        // equality and hash.
        this.spans = spans;
    }

    @Override
    public final boolean equals(Object object) {
        StyledTextBlock textBlock;
        if (this == object) {
            return true;
        }
        if (object != null && object instanceof StyledTextBlock) {
            textBlock = (StyledTextBlock) object;
            if (!Checks.areEqual(this.text, textBlock.text)) {
                return false;
            }
            // Float fields use ==, so a NaN field makes two separate blocks unequal and 0.0
            // matches -0.0.
            if (this.left != textBlock.left) {
                return false;
            }
            if (this.top != textBlock.top) {
                return false;
            }
            if (this.right != textBlock.right) {
                return false;
            }
            if (this.bottom != textBlock.bottom) {
                return false;
            }
            if (this.width != textBlock.width) {
                return false;
            }
            if (this.height != textBlock.height) {
                return false;
            }
            if (this.spacing != textBlock.spacing) {
                return false;
            }
            // Lists compare with Checks.areEqual, but hashCode calls text, items and spans
            // directly, so those three must be non-null for hashing.
            if (!Checks.areEqual(this.items, textBlock.items)) {
                return false;
            }
            if (!Checks.areEqual(this.spans, textBlock.spans)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fold order: text × 31, then left, top, right, bottom, width, height and spacing through
        // HashMix.floatStep, then items added and the sum × 31, then spans added.
        return this.spans.hashCode() + ((this.items.hashCode() + HashMix.floatStep(this.spacing, HashMix.floatStep(this.height, HashMix.floatStep(this.width, HashMix.floatStep(this.bottom, HashMix.floatStep(this.right, HashMix.floatStep(this.top, HashMix.floatStep(this.left, this.text.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a new BlockIterator, so separate loops over one block do not share
        // position.
        return new BlockIterator(this);
    }
}
