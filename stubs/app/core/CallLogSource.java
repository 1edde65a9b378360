// Stand-in for androidx.compose.foundation.gestures.PressGestureScopeImpl.
package app.core;

public final class CallLogSource {
}
