// Stand-in for androidx.compose.ui.input (event listener).
package app.core;

public interface EventSink {
    void dispatchEvent(ListenerEvent event);
}
