// Stand-in for immutable PersistentHashMap TrieNode.
package app.core;

public final class MapNode {
}
