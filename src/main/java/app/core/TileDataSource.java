/*
 * Tile module provider whose behaviour switches on variant. storage holds an AssetManager, a
 * TileFileWriter or an SqlTileCache, and createLoader picks the matching loader. The current tile
 * source lives in sourceRef and sets the zoom limits. Both constructors size the worker pool from
 * osmdroid's Configuration thread count and queue size. For variant 2, detach drops the cache and
 * resume installs a new SqlTileCache, while pause does nothing for any variant.
 */
package app.core;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.util.TileSystem;

import android.content.res.AssetManager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Tile module reading from the app assets (variant 0), the file system (variant 1) or a SQL cache (variant 2).
 */
public final class TileDataSource extends TileModuleProvider {

    public final int variant;
    /**
     * The variant-specific backing object, set in the constructors; detach sets it to null for
     * variant 2.
     */
    public Object storage;
    /**
     * This must be assigned before setSource runs, since setSource writes into it; both
     * constructors keep that order.
     */
    public final AtomicReference sourceRef;

    public TileDataSource(IRegisterReceiver context, ITileSource renderPreset, int i) {
        super(context, Configuration.getInstance().getTileFileSystemThreads(), Configuration.getInstance().getTileFileSystemMaxQueueSize());
        this.variant = i;
        // Any value other than 2 takes the file-writer branch.
        switch (i) {
            case 2:
                this.sourceRef = new AtomicReference();
                setSource(renderPreset);
                this.storage = new SqlTileCache(0);
                return;
            default:
                TileFileWriter writer = new TileFileWriter();
                // The static initStarted flag lets only the first construction start the init
                // thread; later instances skip it.
                if (!TileFileWriter.initStarted) {
                    TileFileWriter.initStarted = true;
                    Thread thread = new TileWriterInitThread(writer);
                    thread.setName("TileWriter#init");
                    // Priority 1 is Thread.MIN_PRIORITY, so initialisation yields to other
                    // threads.
                    thread.setPriority(1);
                    thread.start();
                }
                this.storage = writer;
                this.sourceRef = new AtomicReference();
                setSource(renderPreset);
                // seven days in milliseconds
                writer.maxAgeMillis = 604800000L;
                return;
        }
    }

    public TileDataSource(IRegisterReceiver context, AssetManager assets, ITileSource renderPreset) {
        super(context, Configuration.getInstance().getTileFileSystemThreads(), Configuration.getInstance().getTileFileSystemMaxQueueSize());
        // Assets variant: storage gets the AssetManager, which createLoader later casts back.
        this.variant = 0;
        this.sourceRef = new AtomicReference();
        setSource(renderPreset);
        this.storage = assets;
    }

    private void idle() {
    }

    @Override
    public void detach() {
        switch (this.variant) {
            case 2: {
                SqlTileCache cache = (SqlTileCache) this.storage;
                if (cache != null) {
                    cache.getClass();
                }
                // Only variant 2 clears storage before the base detach; the other variants keep
                // theirs.
                this.storage = null;
                super.detach();
                return;
            }
            default:
                super.detach();
                return;
        }
    }

    @Override
    public final int maxLevel() {
        switch (this.variant) {
            case 0:
                ITileSource renderPreset = (ITileSource) this.sourceRef.get();
                // With no source set, falls back to TileSystem.getMaximumZoomLevel(); every variant behaves
                // the same.
                return renderPreset != null ? renderPreset.getMaximumZoomLevel() : TileSystem.getMaximumZoomLevel();
            case 1:
                ITileSource renderPreset2 = (ITileSource) this.sourceRef.get();
                return renderPreset2 != null ? renderPreset2.getMaximumZoomLevel() : TileSystem.getMaximumZoomLevel();
            default:
                ITileSource renderPreset3 = (ITileSource) this.sourceRef.get();
                return renderPreset3 != null ? renderPreset3.getMaximumZoomLevel() : TileSystem.getMaximumZoomLevel();
        }
    }

    @Override
    public final int minLevel() {
        switch (this.variant) {
            case 0:
                ITileSource renderPreset = (ITileSource) this.sourceRef.get();
                // With no source set, the minimum zoom is 0.
                return renderPreset != null ? renderPreset.getMinimumZoomLevel() : 0;
            case 1:
                ITileSource renderPreset2 = (ITileSource) this.sourceRef.get();
                return renderPreset2 != null ? renderPreset2.getMinimumZoomLevel() : 0;
            default:
                ITileSource renderPreset3 = (ITileSource) this.sourceRef.get();
                return renderPreset3 != null ? renderPreset3.getMinimumZoomLevel() : 0;
        }
    }

    @Override
    public final String getName() {
        switch (this.variant) {
            case 0:
                return "assets";
            case 1:
                return "filesystem";
            default:
                return "sqlcache";
        }
    }

    @Override
    public final TileLoader createLoader() {
        switch (this.variant) {
            case 0:
                // Only variant 0 gives its storage to the loader. The other two build a
                // StorageTileLoader from the provider and the number 3 or 4.
                return new AssetTileLoader(this, (AssetManager) this.storage);
            case 1:
                return new StorageTileLoader(this, 3);
            default:
                return new StorageTileLoader(this, 4);
        }
    }

    @Override
    public final boolean usesNetwork() {
        // All three variants return false.
        switch (this.variant) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setSource(ITileSource renderPreset) {
        // Each branch stores the same way, so the result does not depend on variant.
        switch (this.variant) {
            case 0:
                this.sourceRef.set(renderPreset);
                break;
            case 1:
                this.sourceRef.set(renderPreset);
                break;
            default:
                this.sourceRef.set(renderPreset);
                break;
        }
    }

    @Override
    public void pause() {
        // The switch is empty, so pausing does nothing for any variant.
        switch (this.variant) {
        }
    }

    @Override
    public void resume() {
        switch (this.variant) {
            case 2: {
                SqlTileCache cache = (SqlTileCache) this.storage;
                if (cache != null) {
                    cache.getClass();
                }
                // Variant 2 gets a fresh cache on each resume, replacing the one made earlier or
                // the null left by detach.
                this.storage = new SqlTileCache(0);
                return;
            }
            default:
                return;
        }
    }
}
