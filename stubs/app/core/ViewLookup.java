// Stand-in for the UI toolkit internal the callers use as: resolves android View from compose owner; resolveView(owner).
package app.core;

public final class ViewLookup {
}
