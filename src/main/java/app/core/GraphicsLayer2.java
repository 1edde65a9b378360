/*
 * Declares a graphics layer: record and draw, discardDisplayList, and getters and setters for
 * alpha, scale, translation, rotation, camera distance, pivot, shadow elevation and colours,
 * outline, clipping, render effect, blend mode and compositing strategy.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer2 {
    /**
     * Shared default block, the same instance for every implementation.
     */
    SharedInstances DEFAULT_BLOCK = SharedInstances.DEFAULT_LAYER_BLOCK;

    default boolean supportsSoftwareRendering() {
        // Defaults to true unless an implementation overrides it.
        return true;
    }

    void record(DensityInfo density, Direction direction, GraphicsLayerRef layer, RecordBlock block);

    void setPivotOffset(long offset);

    Matrix getMatrix();

    /**
     * Position comes as two ints while size is packed into one long, as in setOutline.
     */
    void setPosition(int x, int y, long size);

    float getScaleX();

    float getScaleY();

    float getTranslationX();

    float getTranslationY();

    int getBlendMode();

    void draw(DrawCanvas canvas);

    void setAmbientShadowColor(long color);

    long getAmbientShadowColor();

    float getAlpha();

    void setAlpha(float value);

    void setScaleX(float value);

    void setScaleY(float value);

    void setTranslationX(float value);

    void setTranslationY(float value);

    void discardDisplayList();

    void setShadowElevation(float value);

    void setRotationX(float value);

    float getShadowElevation();

    void setRotationY(float value);

    void setRenderEffect(EffectConfig effect);

    void setRotationZ(float value);

    void setCameraDistance(float value);

    float getRotationX();

    EffectConfig getRenderEffect();

    long getSpotShadowColor();

    void setSpotShadowColor(long color);

    void setOutline(Outline outline, long size);

    float getRotationY();

    float getRotationZ();

    void setClip(boolean clip);

    int getCompositingStrategy();

    float getCameraDistance();

    void setCompositingStrategy(int strategy);
}
