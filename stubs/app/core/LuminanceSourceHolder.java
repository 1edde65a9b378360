// Stand-in for the whole-image com.google.zxing.PlanarYUVLuminanceSource that the scanner builds from a cropped frame.
package app.core;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * Unlike PlanarYUVLuminanceSource, crop keeps LuminanceSource's default here, which throws.
 */
public final class LuminanceSourceHolder extends LuminanceSource {
    public final PlanarYUVLuminanceSource source;

    public LuminanceSourceHolder(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        this.source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, 0, 0, width, height, false);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
