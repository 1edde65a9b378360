// Stand-in for ...immutableMap.TrieNodeBaseIterator.
package app.core;

public final class TrieNodeIterator {
}
