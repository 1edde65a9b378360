// Stand-in for androidx.compose.foundation.lazy.LazyListState under the name the callers use; see ListScrollState.
package app.core;

public final class ContactListState extends ListScrollState {
}
