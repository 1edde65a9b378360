// Stand-in for androidx.compose.foundation focusable bring-into-view coroutine.
package app.core;

public final class OnFocusTask {
}
