// Stand-in for com.journeyapps.barcodescanner.BarcodeView as the app's shrunk copy lays it out: preview and framing state of the scanner view.
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.DisplayConfiguration;

public class BarcodeView extends FrameLayout {
    /** Listener told about preview size, camera errors and closing. */
    public CaptureManager B;
    /** The camera, while one is open. */
    public CameraController a_4;
    public DisplayConfiguration k;
    public Size m;
    public Size n;
    public Size t;
    public Rect p;
    public Rect r;
    public Rect s;
    /** Margin around the framing rectangle, as a fraction of the smaller side. */
    public double v = 0.1d;
    public boolean previewActive;

    public BarcodeView(Context context) {
        super(context);
    }

    /** Starts the preview once the camera and both sizes are known. */
    public void e() {
        previewActive = a_4 != null && m != null && n != null;
    }

    /** Pauses: releases the camera and stops the preview. */
    public void g() {
        a_4 = null;
        previewActive = false;
    }
}
