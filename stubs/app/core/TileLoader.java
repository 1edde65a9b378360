// Stand-in for org.osmdroid.tileprovider.modules.MapTileModuleProviderBase.TileLoader: the loader of one tile module.
package app.core;

public abstract class TileLoader {
    public final TileModuleProvider provider;

    public TileLoader(TileModuleProvider provider) {
        this.provider = provider;
    }
}
