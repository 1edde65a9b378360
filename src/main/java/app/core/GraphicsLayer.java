/*
 * Contract for a render layer: callers read its bounds, alpha and state, set its transform (pivot,
 * rotations, translations, scale, camera distance or a whole matrix) and appearance (colors, blend
 * mode, elevation, outline, clipping, render effect, visibility), and draw it either into a Canvas
 * or through draw with a CanvasHolder, ClipPath and DrawBlock.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    void drawInto(Canvas canvas);

    float getAlpha();

    int getBottom();

    int getHeight();

    int getLeft();

    int getRight();

    int getSpotShadowColor();

    int getTop();

    boolean hasPivot();

    void invalidate();

    boolean isAttached();

    boolean isClipToOutline();

    boolean isValid();

    boolean setBounds(int i, int i2, int i3, int i4);

    void setPivotX(float value);

    float getRotation();

    void setRotationX(float value);

    void setRotationY(float value);

    void setRotationZ(float value);

    void setTranslationX(float value);

    void setTranslationY(float value);

    void setTranslationZ(float value);

    void setScaleX(float value);

    void setScaleY(float value);

    void setAlpha(float value);

    void setAmbientShadowColor(int color);

    void setBackgroundColor(int color);

    void setBlendMode(int mode);

    void setCameraDistance(float distance);

    void setClipToBounds(boolean clip);

    void setElevation(float value);

    void setLayerType(int type);

    void setLeft(int value);

    void setOutline(Outline outline);

    void setRenderEffect(LayerEffect effect);

    void setTransformMatrix(Matrix matrix);

    void setVisible(boolean visible);

    void draw(CanvasHolder scope, ClipPath size, DrawBlock block);
}
