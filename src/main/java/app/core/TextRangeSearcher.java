/*
 * Decides whether a run of items laid out in lines overflows, and where an expand or collapse
 * indicator goes when it does. Sizes are packed longs, with width in the high 32 bits and height
 * in the low 32 bits. layoutRange checks an item against the remaining space and may recurse once
 * onto the next line. It returns a LayoutInput, which hitTest then uses to choose and enable an
 * indicator.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class TextRangeSearcher {

    public final int maxExtent;
    public final Object layout;
    public final long origin;
    public final int maxWidthIndex;
    public final int offsetX;
    public final int offsetY;

    public TextRangeSearcher(int i, OverflowLayout textLayout, long j, int i2, int i3, int i4) {
        this.maxExtent = i;
        this.layout = textLayout;
        this.origin = j;
        this.maxWidthIndex = i2;
        this.offsetX = i3;
        this.offsetY = i4;
    }

    public IndicatorPlacement hitTest(LayoutInput layoutInput, boolean z, int i, int i2, int i3, int i4) {
        IndicatorPlacement subscription;
        if (!layoutInput.showIndicator) {
            return null;
        }
        // The cast assumes the stored layout is an OverflowLayout, whichever constructor set it.
        OverflowLayout textLayout = (OverflowLayout) this.layout;
        switch (textLayout.kind) {
            case Visible:
            case Clip:
                subscription = null;
                break;
            case ExpandIndicator:
            case ExpandOrCollapseIndicator: {
                // When z is true, the expand indicator is always used. Otherwise the collapse
                // indicator is used only on the last allowed line (i >= lineLimit - 1) once i2
                // reaches crossLimit.
                Measurable node = z ? textLayout.expandIndicator : (i >= textLayout.lineLimit - 1 && i2 >= textLayout.crossLimit) ? textLayout.collapseIndicator : null;
                PackedOffset size = z ? textLayout.expandSize : textLayout.collapseSize;
                Placeable placeable = z ? textLayout.expandPlaceable : textLayout.collapsePlaceable;
                if (node == null) {
                    subscription = null;
                    break;
                }
                Intrinsics.k(size);
                subscription = new IndicatorPlacement(node, placeable, size.packed);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (subscription == null) {
            return null;
        }
        // The placement is disabled for a negative i. It is also disabled when i4 is nonzero and
        // either i3 is narrower than the indicator's width (the high half of its deadline) or i4
        // has reached maxExtent.
        subscription.enabled = !(i < 0
                || i4 != 0 && (i3 - ((int) (subscription.deadline >> 32)) < 0
                        || i4 >= this.maxExtent));
        return subscription;
    }

    public LayoutInput layoutRange(boolean z, int i, long j, PackedOffset packedOffset, int i2, int i3, int i4, boolean z2, boolean z3) {
        int end = i3 + i4;
        if (packedOffset == null) {
            return new LayoutInput(true, true);
        }
        OverflowLayout textLayout = (OverflowLayout) this.layout;
        long j2 = packedOffset.packed;
        // The item fits vertically when the available height minus its height is non-negative. For
        // example, available (100,50) and item (40,20) give 50 - 20 = 30.
        if (textLayout.kind == OverflowKind.Visible || (i2 < this.maxWidthIndex && ((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L)) >= 0)) {
            int minX = this.offsetX;
            int minY = this.offsetY;
            long origin = this.origin;
            int maxX = this.maxExtent;
            // The first item on a line (i == 0) is never wrapped for width.
            if (i != 0 && (i >= maxX || ((int) (j >> 32)) - ((int) (j2 >> 32)) < 0)) {
                if (z2) {
                    return new LayoutInput(true, true);
                }
                // The next line gets the full width from the origin, minus offsetY and the current
                // line's height from the available height.
                long longPack = PackedOffset.pack(ConstraintsFactory.maxWidth(origin), ((int) (j & 4294967295L)) - minY - i4);
                long longPack2 = PackedOffset.pack(((int) (j2 >> 32)) - minX, (int) (j2 & 4294967295L));
                // z2 = true stops a second wrap: if the item still doesn't fit, the recursion
                // returns (true, true).
                LayoutInput subLayoutInput = layoutRange(z, 0, longPack, new PackedOffset(longPack2), i2 + 1, end, 0, true, false);
                return new LayoutInput(true, subLayoutInput.showIndicator);
            }
            int packedMinY = Math.max(i4, (int) (j2 & 4294967295L)) + i3;
            PackedOffset nextPackedOffset = z3 ? null : textLayout.indicatorSize(i2, packedMinY, z);
            // The indicator overflows if it would be the last slot, or if the width left after the
            // item, offsetX and the indicator is negative.
            if (nextPackedOffset != null && (i + 1 >= maxX || ((int) (j >> 32)) - ((int) (j2 >> 32)) - minX - ((int) (nextPackedOffset.packed >> 32)) < 0)) {
                if (z3) {
                    return new LayoutInput(true, true);
                }
                long longPack3 = PackedOffset.pack(ConstraintsFactory.maxWidth(origin), ((int) (j & 4294967295L)) - minY - Math.max(i4, (int) (j2 & 4294967295L)));
                LayoutInput subLayoutInput2 = layoutRange(false, 0, longPack3, nextPackedOffset, i2 + 1, packedMinY, 0, true, true);
                return new LayoutInput(subLayoutInput2.showIndicator, subLayoutInput2.showIndicator);
            }
            return new LayoutInput(false, false);
        }
        // The method reaches this point when no lines remain (i2 >= maxWidthIndex) or the item is
        // taller than the space left.
        return new LayoutInput(true, true);
    }

    /**
     * The arguments come in a different order from the other constructor.
     */
    public TextRangeSearcher(LayoutSource layoutSource, int i, int i2, int i3, int i4, long j) {
        this.layout = layoutSource;
        this.maxExtent = i;
        this.maxWidthIndex = i2;
        this.offsetX = i3;
        this.offsetY = i4;
        this.origin = j;
    }
}
