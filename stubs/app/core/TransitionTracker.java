// Stand-in for the bookkeeping of androidx.transition.TransitionManager: scene roots waiting to start, and transitions running per root.
package app.core;

import android.view.ViewGroup;
import androidx.collection.ArrayMap;
import java.util.ArrayList;

public final class TransitionTracker {
    public static final ArrayList<ViewGroup> pendingTransitions = new ArrayList<>();
    private static final ThreadLocal<ArrayMap<ViewGroup, ArrayList<Transition>>> running = new ThreadLocal<>();

    private TransitionTracker() {
    }

    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        ArrayMap<ViewGroup, ArrayList<Transition>> map = running.get();
        if (map == null) {
            map = new ArrayMap<>();
            running.set(map);
        }
        return map;
    }
}
