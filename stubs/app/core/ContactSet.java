// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf) under the name some callers use; the list itself is FlagSet.
package app.core;

public final class ContactSet extends FlagSet {
}
