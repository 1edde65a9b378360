// Stand-in for the file-system and SQL-cache tile loaders of osmdroid (kind 3 file system, kind 4 SQL cache).
package app.core;

public final class StorageTileLoader extends TileLoader {
    public final int kind;

    public StorageTileLoader(TileModuleProvider provider, int kind) {
        super(provider);
        this.kind = kind;
    }
}
