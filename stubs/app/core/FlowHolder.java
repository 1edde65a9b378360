// Stand-in for androidx.compose.foundation.gestures scroll node.
package app.core;

public final class FlowHolder {
}
