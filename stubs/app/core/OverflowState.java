// Stand-in for androidx.compose.foundation.layout.FlowLayoutOverflowState.
package app.core;

public final class OverflowState {
}
