// Stand-in for immutable PersistentHashMap.
package app.core;

public final class PersistentMapImpl {
}
