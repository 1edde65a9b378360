// Stand-in for androidx.transition.Transition.AnimationInfo: what a running animator animates, in which window, for which transition.
package app.core;

import android.view.View;
import android.view.WindowId;

public final class RunningAnimationInfo {
    public final View view;
    public final WindowIdHolder windowIdHolder;
    public final Transition transition;
    public final TransitionValues values;

    public RunningAnimationInfo(View view, WindowId windowId, Transition transition, TransitionValues values) {
        this.view = view;
        this.windowIdHolder = new WindowIdHolder(windowId);
        this.transition = transition;
        this.values = values;
    }

    /** The window of the animated view. */
    public static final class WindowIdHolder {
        public final WindowId windowId;

        public WindowIdHolder(WindowId windowId) {
            this.windowId = windowId;
        }
    }
}
