// Stand-in for an R8-merged base class of stateless singletons (see InstanceHolder), with the Modifier.verticalScroll outline merged into it.
package app.core;

public abstract class ModifierStyle {
    /** Modifier.verticalScroll(state), as an R8 outline merged here. */
    public static androidx.compose.ui.ModifierChain applyStyle(androidx.compose.ui.Modifier m, ThemeStyle state) {
        return UiInternals.verticalScroll(m, (androidx.compose.foundation.ScrollState) state);
    }
}
