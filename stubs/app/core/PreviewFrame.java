// Stand-in for com.journeyapps.barcodescanner.BarcodeResult: the decoded result and the frame it came from.
package app.core;

import com.google.zxing.Result;

public final class PreviewFrame {
    public final Result result;
    public final FrameData frameData;

    public PreviewFrame(Result result, FrameData frameData) {
        this.result = result;
        this.frameData = frameData;
    }
}
