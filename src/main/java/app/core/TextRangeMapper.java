/*
 * Places a popup by adding a packed offset to the anchor's top-left corner and aligning each axis
 * against the popup and window sizes. Only the horizontal axis depends on layout direction.
 */
package app.core;

import kotlin.ranges.IntRange;

public final class TextRangeMapper implements PopupPositioner {
    public final long originalOffsets;

    public TextRangeMapper(long originalOffsets) {
        this.originalOffsets = originalOffsets;
    }

    @Override
    public final long map(RectBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        // Each long packs x in its high 32 bits and y in its low 32 bits. For example,
        // 0x0000000500000003 gives x 5 and y 3.
        return PackedOffset.pack(SharedStackTrace.alignPosition(anchorBounds.left + ((int) (this.originalOffsets >> 32)), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr), SharedStackTrace.alignPosition(anchorBounds.top + ((int) (this.originalOffsets & 4294967295L)), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true));
    }
}
