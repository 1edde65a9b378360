package app.core;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** A tap that is felt as a key click before the action runs. */
public class HapticClick implements ValueProvider {
    public final View view;
    public final ValueProvider action;

    /** kind is the merged lambda's id; every use behaves the same. */
    public HapticClick(View view, ValueProvider action, int kind) {
        this.view = view;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
