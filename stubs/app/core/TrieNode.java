// Stand-in for ...immutableMap.TrieNode.
package app.core;

public final class TrieNode {
}
