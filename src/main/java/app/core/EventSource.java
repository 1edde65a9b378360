/*
 * Abstract event source holding an optional handler, an enabled flag set at construction, and a
 * copy-on-write list of listeners; subclasses define onEvent.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EventSource {
    public EventHandler handler;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public EventSource(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public abstract void onEvent();
}
