// Stand-in for org.osmdroid.util.MapTileArea: a rectangle of tiles at one zoom, wrapping at the world's edge.
package app.core;

public final class TileGrid {
    public final int zoom;
    public final int startX;
    public final int startY;
    public final int columns;
    public final int rows;
    /** Tiles per side of the world at this zoom. */
    public final int extent;

    public TileGrid(int zoom, int startX, int startY, int columns, int rows) {
        this.zoom = zoom;
        this.startX = startX;
        this.startY = startY;
        this.columns = columns;
        this.rows = rows;
        this.extent = 1 << zoom;
    }

    public int size() {
        return columns * rows;
    }
}
