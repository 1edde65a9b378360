// Stand-in for androidx.compose.ui.unit.Density under this name.
package app.core;

public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** DpSize.toSize(): both packed halves from dp to px. */
    default long toSize(long dpSize) {
        float w = Float.intBitsToFloat((int) (dpSize >>> 32)) * getDensity();
        float h = Float.intBitsToFloat((int) dpSize) * getDensity();
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
