// Stand-in for the UI toolkit internal the callers use as: params arg of a material component restart lambda (ContentBlock).
package app.core;

public final class BlockParams {
}
