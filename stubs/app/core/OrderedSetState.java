// Stand-in for immutable PersistentOrderedSet.
package app.core;

public final class OrderedSetState {
}
