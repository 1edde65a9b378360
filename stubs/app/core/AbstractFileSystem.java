// Stand-in for okio's JvmSystemFileSystem as a base: the system file system, with checked exceptions for the members a subclass overrides.
package app.core;

import okio.FileSystem;
import okio.ForwardingFileSystem;

public abstract class AbstractFileSystem extends ForwardingFileSystem {
    public AbstractFileSystem() {
        super(FileSystem.SYSTEM);
    }
}
