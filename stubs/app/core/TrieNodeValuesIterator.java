// Stand-in for ...immutableMap.TrieNodeValuesIterator.
package app.core;

public final class TrieNodeValuesIterator extends TrieNodeIterator {
    /** entrySize: slots per trie entry (key and value); TrieValuesIterator walks the values without it. */
    public TrieNodeValuesIterator(int entrySize) {
    }
}
