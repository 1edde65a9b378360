// Stand-in for kotlin.io.FileTreeWalk.FileTreeWalkIterator: the iterator of a file walk, one WalkState per open directory.
package app.core;

public final class FileTree {
    /** The walk this iterator runs (a ChainedIterable of the file-walk kind). */
    public final Object iterable;

    public FileTree(ChainedIterable walk) {
        this.iterable = walk;
    }
}
