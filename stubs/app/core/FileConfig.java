// Stand-in for the file location of an androidx.datastore okio storage.
package app.core;

public final class FileConfig implements Comparable<FileConfig> {
    public final okio.Path location;

    public FileConfig(okio.Path location) {
        this.location = location;
    }

    @Override
    public int compareTo(FileConfig other) {
        return location.compareTo(other.location);
    }
}
