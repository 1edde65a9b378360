// Stand-in for androidx.activity.OnBackPressedDispatcher: the state its lifecycle-bound callback helpers reach.
package app.core;

public final class OnBackPressedDispatcher {
    public final kotlin.collections.ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks = new kotlin.collections.ArrayDeque<>();
    public OnBackPressedCallback currentCallback;
    public boolean hasEnabledCallbacks;

    /** Recomputes whether any registered callback is enabled. */
    public void updateEnabledCallbacks() {
        boolean enabled = false;
        for (OnBackPressedCallback callback : onBackPressedCallbacks) {
            enabled |= callback.isEnabled;
        }
        hasEnabledCallbacks = enabled;
    }
}
