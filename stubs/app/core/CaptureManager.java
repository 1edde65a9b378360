// Stand-in for the preview state listener of com.journeyapps.barcodescanner.CaptureManager.
package app.core;

public interface CaptureManager {
    void onPreviewSized();

    void onCameraError(Exception error);

    void onCameraClosed();
}
