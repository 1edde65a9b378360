// Stand-in for org.osmdroid.tileprovider.modules.TileWriter: the tile file cache, its maximum age and its measured size.
package app.core;

public final class TileFileWriter {
    /** Set once, by the first writer, so the cache is measured only once per process. */
    public static boolean initStarted;
    public static volatile long usedCacheSpace;
    public long maxAgeMillis;
}
