// Stand-in for com.journeyapps.barcodescanner.DecoderThread: what decoding a preview frame needs.
package app.core;

import android.graphics.Rect;
import android.os.Handler;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

/**
 * Holds its parts only; DecoderThread also runs a thread that decodes frames.
 */
public final class DecodeHandler {
    public final CameraController camera;
    public final FrameDecoder decoderWrapper;
    public final Handler resultHandler;
    public final PreviewCallback callback;
    public Rect cropRect;

    public DecodeHandler(CameraController camera, FrameDecoder decoder, Handler resultHandler, PreviewCallback callback) {
        this.camera = camera;
        this.decoderWrapper = decoder;
        this.resultHandler = resultHandler;
        this.callback = callback;
    }
}
