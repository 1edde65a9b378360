// Stand-in for androidx.compose.ui (event).
package app.core;

public final class HandlerEvent {
}
