/*
 * Static forwarders to View's inset methods: running the view's own inset handling, dispatching
 * insets through it and its children, and requesting a new inset pass.
 */
package x;

import android.view.View;
import android.view.WindowInsets;

public abstract class ht0 {

    public static WindowInsets b(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    public static WindowInsets a(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static void c(View view) {
        view.requestApplyInsets();
    }

}
