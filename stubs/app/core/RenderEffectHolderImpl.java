// Stand-in for androidx.compose.ui.graphics.AndroidRenderEffect (a compose RenderEffect over a platform one).
package app.core;

import android.graphics.RenderEffect;

public final class RenderEffectHolderImpl extends RenderEffectHolder {
    /** The platform effect this one hands on unchanged. */
    public final RenderEffect sourceEffect;

    public RenderEffectHolderImpl(RenderEffect sourceEffect) {
        this.sourceEffect = sourceEffect;
    }
}
