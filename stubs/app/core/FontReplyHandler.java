// Stand-in for androidx.core.provider.CallbackWithHandler: delivers a fetch outcome to its holder on the given handler.
package app.core;

import android.os.Handler;

public final class FontReplyHandler {
    public final FontResultHolder target;
    public final Handler handler;

    public FontReplyHandler(int kind, FontResultHolder target, Handler handler, boolean unused) {
        this.target = target;
        this.handler = handler;
    }

    public void onTypefaceResult(TypefaceResult result) {
        if (result.errorCode == 0) {
            handler.post(new TypefaceResultRunnable(5, target, result.typeface, false));
        } else {
            handler.post(new FontErrorRunnable(target, result.errorCode, 0));
        }
    }
}
