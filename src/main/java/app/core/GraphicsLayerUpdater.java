/*
 * Applies the current value of an animation to a graphics layer; mode chooses which layer
 * properties that value drives.
 */
package app.core;

import kotlin.Unit;

public final class GraphicsLayerUpdater implements ValueCallback {
    public final int mode;
    public final AnimationState progress;

    public GraphicsLayerUpdater(AnimationState animationState, int mode) {
        this.mode = mode;
        this.progress = animationState;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationState animationState = this.progress;
        switch (mode) {
            // Mode 0 drives only alpha from the animated value.
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.setAlpha(((Number) animationState.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.setAlpha(((Number) animationState.getValue()).floatValue());
                float floatValue = ((Number) animationState.getValue()).floatValue();
                // Scale rises from 0.92 to 1 as the value goes from 0 to 1; at 0.5 it is
                // 0.5*0.08+0.92=0.96.
                float scale = floatValue * 0.08f + 0.92f;
                graphicsLayerScope2.setScaleX(scale);
                graphicsLayerScope2.setScaleY(scale);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                // The default mode scales horizontally around Painter.DEFAULT as origin and shows
                // the layer fully whenever the value is above zero, hiding it at zero or below.
                graphicsLayerScope3.setTransformOrigin(Painter.DEFAULT);
                graphicsLayerScope3.setScaleX(((Number) animationState.getValue()).floatValue());
                graphicsLayerScope3.setAlpha(((Number) animationState.getValue()).floatValue() > 0.0f ? 1.0f : 0.0f);
                return Unit.INSTANCE;
        }
    }
}
