// Stand-in for the R8 API outline that sets a platform RenderEffect on a RenderNode (API 31 and up).
package app.core;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderNodeUtil {
    private RenderNodeUtil() {}

    public static void setRenderEffect(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(effect);
    }
}
