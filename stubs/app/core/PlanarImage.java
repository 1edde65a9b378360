// Stand-in for com.journeyapps.barcodescanner.RawImageData: luminance bytes with their width and height.
package app.core;

public final class PlanarImage {
    public final byte[] data;
    public final int width;
    public final int height;

    public PlanarImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
