// Stand-in for dev.chrisbanes.haze.HazeSourceElement: Modifier.hazeSource(state, zIndex, key).
package dev.chrisbanes.haze;

public final class HazeSourceElement extends androidx.compose.ui.ModifierChain {
    public HazeSourceElement(Object state, float zIndex, Object key) {
        super(java.util.Collections.singletonList(new Element("hazeSource", state, zIndex, key)));
    }
}
