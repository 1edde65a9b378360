// Stand-in for the UI toolkit internal the callers use as: resolves android View from compose owner; resolveView(owner).
package app.core;

public final class ViewLookup {
    /** An owner is the view that hosts the composition. */
    public static android.view.View resolveView(Object owner) {
        return (android.view.View) owner;
    }
}
