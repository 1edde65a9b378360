// Stand-in for androidx.lifecycle.SavedStateHandlesVM: the view model that keeps saved-state handles by key.
package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DefaultViewModel extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
