// Stand-in for the YUV image of com.journeyapps.barcodescanner.SourceData: bytes, width and height.
package app.core;

public final class ImageBuffer {
    public final byte[] data;
    public final int width;
    public final int height;

    public ImageBuffer(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
