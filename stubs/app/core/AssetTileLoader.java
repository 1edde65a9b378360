// Stand-in for org.osmdroid.tileprovider.modules.MapTileAssetsProvider.TileLoader: loads tiles from the app assets.
package app.core;

import android.content.res.AssetManager;

public final class AssetTileLoader extends TileLoader {
    public final AssetManager assets;

    public AssetTileLoader(TileModuleProvider provider, AssetManager assets) {
        super(provider);
        this.assets = assets;
    }
}
