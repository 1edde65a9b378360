package app.core;

import java.io.Closeable;

/**
 * Registers a saved-state provider under its key and detaches when the lifecycle is destroyed.
 */
public final class RegistryAttachment implements LifecycleWatcher, Closeable {
    public boolean attached;
    public final String key;
    public final StateHandleHolder holder;

    public RegistryAttachment(String str, StateHandleHolder stateHandleHolder) {
        this.key = str;
        this.holder = stateHandleHolder;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleHost host, LifecycleEvent event) {
        // On destroy, clears the attached flag and stops observing so the host lifecycle does not
        // keep this object.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            host.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(StateRegistry registry, LifecycleTracker lifecycle) {
        Checks.checkParam(registry, "registry");
        Checks.checkParam(lifecycle, "lifecycle");
        // A second attach without an intervening destroy throws, which prevents duplicate provider
        // registration.
        if (this.attached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.attached = true;
        lifecycle.addObserver(this);
        StateHandleHolder stateHandleHolder = this.holder;
        registry.registerProvider(this.key, stateHandleHolder.provider);
    }
}
