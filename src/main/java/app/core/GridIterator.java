/*
 * Walks a TileGrid's cells in row-major order and turns each index into x/y offsets from the grid
 * start. Each coordinate is wrapped into 0..extent-1, and the result is returned as
 * RadioUtils.packTileKey with the grid's zoom.
 */
package app.core;

import java.util.Iterator;

public final class GridIterator implements Iterator {
   public final TileGrid grid;
   public int index;

   public GridIterator(TileGrid grid) {
      this.grid = grid;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.grid.size();
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         TileGrid grid = this.grid;
         int index = this.index;
         int columns = grid.columns;
         // Example: with 4 columns, start (6,2) and extent 8, index 5 gives x = 1+6 = 7 and y =
         // 1+2 = 3, while index 6 gives x = 8, which wraps to 0.
         int x = index % columns + grid.startX;
         int y = index / columns + grid.startY;
         this.index = index + 1;
         // wrap the tile coordinates around the grid extent
         while (x >= grid.extent) {
            x -= grid.extent;
         }
         while (y >= grid.extent) {
            y -= grid.extent;
         }
         return RadioUtils.packTileKey(grid.zoom, x, y);
      }

      // Past the end this returns null rather than throwing NoSuchElementException.
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
