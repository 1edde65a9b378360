// Stand-in for the UI toolkit internal the callers use as: composable component object with render(...) used by ContentBlock.
package app.core;

public final class BlockRenderer {
}
