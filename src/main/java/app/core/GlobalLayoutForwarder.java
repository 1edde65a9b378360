/*
 * Relays every global layout callback from a ViewTreeObserver to the target's refresh method,
 * adding no logic of its own.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class GlobalLayoutForwarder implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutTarget target;

    public GlobalLayoutForwarder(LayoutTarget target) {
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        this.target.refresh();
    }
}
