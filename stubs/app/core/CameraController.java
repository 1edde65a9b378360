// Stand-in for com.journeyapps.barcodescanner.camera.CameraInstance: its camera thread handler and the preview request it holds.
package app.core;

import android.os.Handler;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraController {
    public final Handler handler;
    /** Callback that the next preview frame goes to. */
    public PreviewCallback pendingPreview;

    public CameraController(Handler handler) {
        this.handler = handler;
    }
}
