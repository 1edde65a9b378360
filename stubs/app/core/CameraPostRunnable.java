// Stand-in for the camera-thread request runnable of com.journeyapps.barcodescanner.camera.CameraInstance.
package app.core;

import com.journeyapps.barcodescanner.camera.PreviewCallback;

public final class CameraPostRunnable implements Runnable {
    public final CameraController camera;
    public final PreviewCallback callback;
    public final int kind;

    public CameraPostRunnable(CameraController camera, PreviewCallback callback, int kind) {
        this.camera = camera;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 asks for the next preview frame.
        if (kind == 0) {
            camera.pendingPreview = callback;
        }
    }
}
