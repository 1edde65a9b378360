// Stand-in for androidx.compose.ui (event handler node).
package app.core;

public interface EventHandler {
    void handle(HandlerEvent event);
}
