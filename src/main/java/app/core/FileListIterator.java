/*
 * Walks one directory level: successive step calls yield the root itself, then each entry of its
 * listing, then null. The listing is read lazily and kept in children, and index points at the
 * next entry to hand out.
 */
package app.core;

import java.io.File;

public final class FileListIterator extends WalkState {
    public boolean listed;

    public File[] children;

    public int index;
    public final FileTree tree;

    public FileListIterator(FileTree fileTree, File file) {
        super(file);
        this.tree = fileTree;
    }

    @Override // app.core.WalkState
    public final File step() {
        File file = this.root;
        FileTree fileTree = this.tree;
        // First call: the root is returned before any listing happens.
        if (!this.listed) {
            ChainedIterable chainedIterable = (ChainedIterable) fileTree.iterable;
            chainedIterable.getClass();
            this.listed = true;
            return file;
        }
        File[] current = this.children;
        if (current != null && this.index >= current.length) {
            ChainedIterable chainedIterable2 = (ChainedIterable) fileTree.iterable;
            chainedIterable2.getClass();
            return null;
        }
        File[] pending = this.children;
        // Listing happens on the second call. A null or empty result ends the walk at once.
        if (pending == null) {
            File[] listedFiles = file.listFiles();
            this.children = listedFiles;
            if (listedFiles == null) {
                ChainedIterable chainedIterable3 = (ChainedIterable) fileTree.iterable;
                chainedIterable3.getClass();
            }
            File[] loaded = this.children;
            if (loaded == null || loaded.length == 0) {
                ChainedIterable chainedIterable4 = (ChainedIterable) fileTree.iterable;
                chainedIterable4.getClass();
                return null;
            }
        }
        File[] entries = this.children;
        Intrinsics.checkNotNull(entries);
        // Example: a root with entries a and b yields root, a, b, then null once index 2 reaches
        // the length.
        int i = this.index;
        this.index = i + 1;
        return entries[i];
    }
}
