// Stand-in for the end listener of androidx.transition.TransitionManager.MultiListener: forgets a finished transition of its scene root.
package app.core;

import androidx.collection.ArrayMap;
import java.util.ArrayList;

public final class RunningTransitionCleanup extends TransitionListenerBase {
    public final TransitionStarter starter;
    public final ArrayMap runningTransitions;

    public RunningTransitionCleanup(TransitionStarter starter, ArrayMap runningTransitions) {
        this.starter = starter;
        this.runningTransitions = runningTransitions;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        ArrayList running = (ArrayList) runningTransitions.get(starter.mSceneRoot);
        if (running != null) {
            running.remove(transition);
        }
        transition.removeListener(this);
    }
}
