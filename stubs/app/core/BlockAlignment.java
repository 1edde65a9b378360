// Stand-in for the UI toolkit internal the callers use as: alignment arg of a material component restart lambda (ContentBlock).
package app.core;

public final class BlockAlignment {
}
