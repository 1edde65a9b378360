// Stand-in for androidx.activity.OnBackPressedCallback: enabled flag, its registrations and the change hook.
package app.core;

import androidx.activity.Cancellable;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function0;

public class OnBackPressedCallback {
    public boolean isEnabled;
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    public Function0<kotlin.Unit> enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.isEnabled = enabled;
    }
}
