// Stand-in for kotlin.io.FileTreeWalk.WalkState: one level of a file walk, rooted at a file.
package app.core;

import java.io.File;

public abstract class WalkState {
    /** The file or directory this level walks. */
    public final File root;

    public WalkState(File root) {
        this.root = root;
    }

    /** The next file of this level, or null when the level is done. */
    public abstract File step();
}
