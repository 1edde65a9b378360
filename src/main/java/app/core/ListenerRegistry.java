package app.core;

import java.util.ArrayList;

public class ListenerRegistry implements ListenerSource {
    public final ArrayList listeners = new ArrayList();
    public final RegistryOwner owner;

    public ListenerRegistry(RegistryOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void addListener(FloatPoint listener) {
        // Duplicates are allowed; the same listener can be added more than once.
        this.listeners.add(listener);
    }

    public ModeCallback createSession(SessionSpec session) {
        // Wraps the session in a SessionCallback, which action-item clicks later reach through
        // ModeCallback.delegate.
        return new ModeCallback(new SessionCallback(session));
    }
}
