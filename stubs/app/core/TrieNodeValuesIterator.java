// Stand-in for ...immutableMap.TrieNodeValuesIterator.
package app.core;

public final class TrieNodeValuesIterator {
}
