package app.core;

import com.google.zxing.Reader;

import java.util.ArrayList;

public class ListenerRegistry implements ListenerSource {
    public final ArrayList listeners = new ArrayList();
    public final Reader owner;

    public ListenerRegistry(Reader owner) {
        this.owner = owner;
    }

    @Override
    public final void addListener(FloatPoint listener) {
        // Duplicates are allowed; the same listener can be added more than once.
        this.listeners.add(listener);
    }

    public ModeCallback createSession(android.view.ActionMode.Callback session) {
        // Wraps the session in a ModeCallbackWrapper, which action-item clicks later reach through
        // ModeCallback.delegate.
        return new ModeCallback(new ModeCallbackWrapper(session));
    }
}
