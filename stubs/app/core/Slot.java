// Stand-in for androidx.compose.ui.SessionMutex.Session.
package app.core;

public final class Slot {
}
