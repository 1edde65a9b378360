// Stand-in for com.journeyapps.barcodescanner.SourceData as the result step reads it: image, row stride and rotation.
package app.core;

public final class FrameData {
    public final ImageBuffer source;
    public final int stride;
    public final int rotation;

    public FrameData(ImageBuffer source, int stride, int rotation) {
        this.source = source;
        this.stride = stride;
        this.rotation = rotation;
    }
}
