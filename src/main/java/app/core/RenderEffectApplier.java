/*
 * Applies the effect held by a RenderEffectHolder to a RenderNode, or clears the node's effect
 * when no holder is given.
 */
package app.core;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectApplier {
    public static final RenderEffectApplier INSTANCE = new RenderEffectApplier();

    public final void applyEffect(RenderNode renderNode, RenderEffectHolder holder) {
        RenderEffect renderEffect;
        if (holder != null) {
            renderEffect = holder.effect;
            // With no cached effect, the holder is cast to RenderEffectHolderImpl and its
            // sourceEffect is cached on it for later calls; any other holder type throws
            // ClassCastException here.
            if (renderEffect == null) {
                renderEffect = ((RenderEffectHolderImpl) holder).sourceEffect;
                holder.effect = renderEffect;
            }
        } else {
            renderEffect = null;
        }
        RenderNodeUtil.setRenderEffect(renderNode, renderEffect);
    }
}
