// Stand-in for androidx.core.provider.RequestExecutor.ReplyRunnable: runs the fetch and replies on the caller's handler.
package app.core;

import android.os.Handler;
import androidx.core.util.Consumer;
import java.util.concurrent.Callable;

public final class FontRequestRunnable implements Runnable {
    public Callable<TypefaceResult> task;
    public Consumer<TypefaceResult> callback;
    public Handler handler;

    public FontRequestRunnable(int kind) {
    }

    @Override
    public void run() {
        TypefaceResult result;
        try {
            result = task.call();
        } catch (Exception e) {
            result = null;
        }
        TypefaceResult reply = result;
        handler.post(() -> callback.accept(reply));
    }
}
