// Stand-in for androidx.transition.TransitionValues: the values captured for one view, and the transitions that captured them.
package app.core;

import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class TransitionValues {
    public final View view;
    public final Map<String, Object> values = new HashMap<>();
    public final ArrayList<Transition> targets = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }
}
