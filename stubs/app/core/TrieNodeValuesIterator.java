// Stand-in for ...immutableMap.TrieNodeValuesIterator.
package app.core;

public final class TrieNodeValuesIterator extends TrieNodeIterator {
    /** Slots per trie entry: key and value. */
    public final int entrySize;

    public TrieNodeValuesIterator(int entrySize) {
        this.entrySize = entrySize;
    }
}
