// Stand-in for com.journeyapps.barcodescanner.CaptureManager as its result step reads it: the activity and the save-image option.
package app.core;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class CaptureState {
    public final CaptureActivity activity;
    public boolean saveImage;

    public CaptureState(CaptureActivity activity) {
        this.activity = activity;
    }

    /** The result is already set on the activity: close it. */
    public void returnResult() {
        activity.finish();
    }
}
