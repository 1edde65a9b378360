// Stand-in for okio's ResourceFileSystem companion: the root path that class-path resources are resolved against.
package app.core;

public final class ResourceRoots {
    /** The path "/". */
    public static final okio.Path ROOT = okio.Path.get("/");

    private ResourceRoots() {
    }
}
