// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState.
package app.core;

public final class LazyListSemanticsState {
}
