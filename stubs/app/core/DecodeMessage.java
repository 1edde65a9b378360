// Stand-in for com.journeyapps.barcodescanner.SourceData: one preview frame with its rotation, mirroring and crop.
package app.core;

import android.graphics.Rect;

public final class DecodeMessage {
    public final PlanarImage image;
    public final int rotation;
    public final boolean mirrored;
    public Rect cropRect;

    public DecodeMessage(PlanarImage image, int rotation, boolean mirrored) {
        this.image = image;
        this.rotation = rotation;
        this.mirrored = mirrored;
    }
}
