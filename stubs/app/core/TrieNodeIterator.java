// Stand-in for ...immutableMap.TrieNodeBaseIterator.
package app.core;

public class TrieNodeIterator {
}
