/*
 * Base for objects that keep one file and let subclasses compute a file through resolveFile.
 */
package app.core;

import java.io.File;

public abstract class FileSource {

    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File resolveFile();
}
