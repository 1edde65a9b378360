// Stand-in for dev.chrisbanes.haze.HazeEffectNodeKt (R8 name a): Modifier.hazeEffect(state, style).
package dev.chrisbanes.haze;

public final class a {
    private a() {}

    public static androidx.compose.ui.ModifierChain a(Object state, Object style) {
        return androidx.compose.ui.ModifierChain.with(null, "hazeEffect", state, style);
    }
}
