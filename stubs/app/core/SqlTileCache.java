// Stand-in for the app's copy of org.osmdroid.tileprovider.modules.SqlTileWriter: the real SQLite tile cache does the work.
package app.core;

import org.osmdroid.tileprovider.modules.SqlTileWriter;

public final class SqlTileCache extends SqlTileWriter {
    public SqlTileCache(int unused) {
        super();
    }
}
