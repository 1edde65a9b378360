/*
 * Exposes a single shared instance whose methods forward straight to the Canvas method of the same
 * purpose, adding no state or checks of their own. Callers pass the canvas on every call, so one
 * helper serves any number of canvases.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;

public final class CanvasHelper {
   public static final CanvasHelper INSTANCE = new CanvasHelper();

   public final void disableZ(Canvas canvas) {
      canvas.disableZ();
   }

   public final void drawColorWithMode(Canvas canvas, int color, BlendMode mode) {
      canvas.drawColor(color, mode);
   }

   public final void drawColorLong(Canvas canvas, long color) {
      canvas.drawColor(color);
   }

   public final void drawColorLongWithMode(Canvas canvas, long color, BlendMode mode) {
      canvas.drawColor(color, mode);
   }

   /**
    * Fills the ring between the outer and inner rounded rectangles with the paint; the inner
    * rectangle is expected to lie inside the outer one.
    */
   public final void drawDoubleRoundRect(Canvas canvas, RectF outer, float outerRx, float outerRy, RectF inner, float innerRx, float innerRy, Paint paint) {
      canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint);
   }

   /**
    * Each radii array gives separate x and y radii per corner, eight values in all, instead of one
    * radius pair shared by every corner.
    */
   public final void drawDoubleRoundRectArrays(Canvas canvas, RectF outer, float[] outerRadii, RectF inner, float[] innerRadii, Paint paint) {
      canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
   }

   public final void drawRenderNode(Canvas canvas, RenderNode node) {
      canvas.drawRenderNode(node);
   }

   /**
    * Only start to end is drawn, while contextStart to contextEnd supplies the surrounding text
    * used for shaping.
    */
   public final void drawTextRun(Canvas canvas, MeasuredText text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
      canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
   }

   /**
    * Pairs with disableZ: render nodes drawn between the two calls are ordered and shadowed by
    * their Z values.
    */
   public final void enableZ(Canvas canvas) {
      canvas.enableZ();
   }
}
