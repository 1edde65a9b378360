/*
 * Holds an immutable label: text, three position values, two scales, rotation, alpha and an item
 * list, plus a pending list. A bit mask given to the constructor swaps chosen arguments for fixed
 * defaults.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class ChartLabel {
    public final String text;
    public final float left;
    public final float top;
    public final float right;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float alpha;
    public final List items;
    public final List pending;

    /**
     * Each set bit in i discards the matching argument. Bit 1 empties the text, bits 2, 4 and 8
     * zero the positions, 16 and 32 reset both scales to 1, 64 and 128 zero rotation and alpha,
     * and 256 replaces items with the empty list. For example, i = 48 keeps every argument except
     * the scales, which become 1.
     */
    public ChartLabel(String text, float left, float top, float right, float scaleX, float scaleY, float rotation, float alpha, List items, int i) {
        if ((i & 1) != 0) text = "";
        if ((i & 2) != 0) left = 0.0f;
        if ((i & 4) != 0) top = 0.0f;
        if ((i & 8) != 0) right = 0.0f;
        if ((i & 16) != 0) scaleX = 1.0f;
        if ((i & 32) != 0) scaleY = 1.0f;
        if ((i & 64) != 0) rotation = 0.0f;
        if ((i & 128) != 0) alpha = 0.0f;
        if ((i & 256) != 0) {
            int defaultFlags = LabelDefaults.flags;
            items = EmptyList.INSTANCE;
        }

        // pending never comes from a caller, so every instance starts with its own new, empty
        // list.
        ArrayList pending = new ArrayList();

        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.items = items;
        this.pending = pending;
    }
}
