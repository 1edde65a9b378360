// Stand-in for androidx.compose.ui.graphics.vector.VectorGroup iterator.
package app.core;

public final class BlockIterator {
}
