// Stand-in for androidx.lifecycle.SavedStateHandle as its registry attachment reads it: the handle and its provider.
package app.core;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class StateHandleHolder {
    public final SavedStateHandle handle = new SavedStateHandle();
    public final SavedStateRegistry.SavedStateProvider provider = handle.savedStateProvider();
}
