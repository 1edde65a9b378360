// Stand-in for the init thread of org.osmdroid.tileprovider.modules.TileWriter: measures the tile cache on disk.
package app.core;

import java.io.File;
import org.osmdroid.config.Configuration;

public final class TileWriterInitThread extends Thread {
    public final TileFileWriter writer;

    public TileWriterInitThread(TileFileWriter writer) {
        this.writer = writer;
    }

    @Override
    public void run() {
        // Only measures; osmdroid also trims the cache once it exceeds its maximum.
        TileFileWriter.usedCacheSpace = sizeOf(Configuration.getInstance().getOsmdroidTileCache());
    }

    private static long sizeOf(File dir) {
        long total = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                total += file.isDirectory() ? sizeOf(file) : file.length();
            }
        }
        return total;
    }
}
