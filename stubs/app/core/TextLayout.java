// Stand-in for androidx.compose.ui.layout.Placeable.
package app.core;

public abstract class TextLayout {
    /** Measured width in the high 32 bits, height in the low 32. */
    protected long measuredSize;

    /** Records the size this layout measured to. */
    protected void setMeasuredSize(long size) {
        this.measuredSize = size;
    }

    public int getMeasuredWidth() {
        return (int) (measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int) measuredSize;
    }

    /** Places this layout at the packed position, drawn at zIndex, with an optional layer setup block. */
    protected abstract void placeAt(long position, float zIndex, ValueCallback layerBlock);
}
