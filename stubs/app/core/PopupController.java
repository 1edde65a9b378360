// Stand-in for androidx.appcompat.widget.ListPopupWindow as its touch interceptor reads it: the popup, its handler and the resize task.
package app.core;

import android.os.Handler;
import android.widget.PopupWindow;

public final class PopupController {
    public final PopupWindow popup;
    public final Handler handler;
    public final Runnable resizeTask;

    public PopupController(PopupWindow popup, Handler handler, Runnable resizeTask) {
        this.popup = popup;
        this.handler = handler;
        this.resizeTask = resizeTask;
    }
}
