/*
 * Passes a system back-invoked event on to a stored callback, with the mode given at construction
 * deciding how a null callback is handled.
 */
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

    public final int mode;
    public final ValueProvider callback;

    public BackInvokedCallbackAdapter(ValueProvider callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.mode) {
            // Mode 0 accepts a null callback and then does nothing.
            case 0: {
                ValueProvider b = this.callback;
                if (b != null) {
                    b.invoke();
                    return;
                }
                return;
            }
            // Any other mode passes the callback through Intrinsics.n and then invokes it, with no
            // null branch of its own.
            default: {
                ValueProvider b = this.callback;
                Intrinsics.n(b, "$onBackInvoked");
                b.invoke();
                return;
            }
        }
    }
}
