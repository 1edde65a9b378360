// Stand-in for org.osmdroid.tileprovider.modules.MapTileModuleProviderBase under the app's shrunk method names: a tile module with its worker pool.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.tilesource.ITileSource;

public abstract class TileModuleProvider {
    public final IRegisterReceiver receiver;
    public final ExecutorService executor;

    public TileModuleProvider(IRegisterReceiver receiver, int threads, int queueSize) {
        this.receiver = receiver;
        // A full queue rejects new tasks here; osmdroid instead keeps a pending map that drops its
        // oldest request.
        this.executor = new ThreadPoolExecutor(threads, threads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(Math.max(1, queueSize)));
    }

    public abstract int maxLevel();

    public abstract int minLevel();

    public abstract String getName();

    public abstract TileLoader createLoader();

    public abstract boolean usesNetwork();

    public abstract void setSource(ITileSource source);

    public void detach() {
        executor.shutdownNow();
    }

    public void pause() {
    }

    public void resume() {
    }
}
