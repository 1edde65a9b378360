// Stand-in for androidx.compose.foundation.gestures.ScrollingLogic.
package app.core;

public final class FlowContext {
}
