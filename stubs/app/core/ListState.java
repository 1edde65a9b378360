// Stand-in for androidx.compose.foundation.lazy.LazyListState.
package app.core;

public final class ListState {
}
