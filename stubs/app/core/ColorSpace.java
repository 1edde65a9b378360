// Stand-in for androidx.compose.ui.graphics.colorspace.ColorSpace.
package app.core;

public abstract class ColorSpace {
    public final String name;
    /** Index of this space in the registry; 0 is sRGB. */
    public final int id;
    /** Colour model, its component count packed in the high 32 bits. */
    public final long model;

    public ColorSpace(String name, int id, long model) {
        this.name = name;
        this.id = id;
        this.model = model;
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    /** X and Y of the colour as two packed floats (X high). */
    public abstract long toXy(float v0, float v1, float v2);

    public abstract float toZ(float v0, float v1, float v2);

    /** The colour value, in colorSpace, of the given XYZ and alpha. */
    public abstract long xyzaToColor(float x, float y, float z, float alpha, ColorSpace colorSpace);
}
