// Stand-in for ...immutableMap.PersistentHashMapValuesIterator.
package app.core;

public final class TrieValuesIterator {
}
