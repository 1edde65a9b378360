/*
 * Connects a StateHandleHolder's saved-state provider to a SavedStateRegistry under one key, and
 * watches a Lifecycle. attach may run only while not attached. ON_DESTROY clears the flag and
 * stops observing, after which attach may run again.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

import java.io.Closeable;

public final class RegistryAttachment implements LifecycleEventObserver, Closeable {
    public boolean attached;
    public final String key;
    public final StateHandleHolder holder;

    public RegistryAttachment(String str, StateHandleHolder stateHandleHolder) {
        this.key = str;
        this.holder = stateHandleHolder;
    }

    /**
     * Does nothing; the attached flag and the observer are only cleared by ON_DESTROY.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner host, Lifecycle.Event event) {
        // Every event other than ON_DESTROY is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.attached = false;
            // Removes itself from the lifecycle of the owner that sent the event, which may differ
            // from the one passed to attach.
            host.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(SavedStateRegistry registry, Lifecycle lifecycle) {
        Checks.checkParam(registry, "registry");
        Checks.checkParam(lifecycle, "lifecycle");
        // A second attach before ON_DESTROY throws IllegalStateException, so the observer is added
        // at most once per attachment.
        if (this.attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.attached = true;
        lifecycle.addObserver(this);
        StateHandleHolder stateHandleHolder = this.holder;
        // The provider is registered under this.key; registerSavedStateProvider, per the library,
        // throws if that key already has a provider.
        registry.registerSavedStateProvider(this.key, stateHandleHolder.provider);
    }
}
