/*
 * Fans one event out to a fixed array of sinks, calling each synchronously in array order; an
 * exception from one sink stops delivery to the rest.
 */
package app.core;

public final class CompositeListener implements EventSink {
    public final EventSink[] listeners;

    public CompositeListener(EventSink[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void dispatchEvent(ListenerEvent event) {
        EventSink[] listeners = this.listeners;
        for (EventSink listener : listeners) {
            listener.dispatchEvent(event);
        }
    }
}
