// Stand-in for immutable PersistentOrderedSet Links.
package app.core;

public final class LinkEntry {
}
